/*
 * Layout that sizes itself to the largest rectangle with its design aspect ratio that fits the
 * space offered, and measures its children at exactly that size.
 */
package com.aldevel.Family.Photo.Frames.photogallery;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.aldevel.Family.Photo.Frames.R;

public class ScaleRelativeLayout extends RelativeLayout {
    /**
     * Each instance keeps the design size its own layout attributes give.
     */
    public int designWidth=360;
    public int designHeight=640;

    public ScaleRelativeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ResizedImageView);
        // Both default to 640, so a layout without them is square.
        designHeight = attributes.getInt(R.styleable.ResizedImageView_designHeight, 640);
        designWidth = attributes.getInt(R.styleable.ResizedImageView_designWidth, 640);
        attributes.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a square design the children are first measured with the width spec on both axes;
        // the ratio fit below still runs and sets the final size.
        if (designWidth==designHeight)
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Fit the design aspect ratio inside the available space
        int widthByHeightDesign = (int) ((float)(designHeight*width)/designWidth);

        // For design 360x640 in 720x1000: 640*720/360=1280 exceeds 1000, so width becomes
        // 360*1000/640=562 and height stays 1000.
        if (widthByHeightDesign>height) {
            width = (int) ((float)(designWidth*height)/designHeight);
        }
        else {
            // For design 360x640 in 720x1500, 1280 fits, so height becomes 1280 and width stays
            // 720.
            height = widthByHeightDesign;
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

    }

}
