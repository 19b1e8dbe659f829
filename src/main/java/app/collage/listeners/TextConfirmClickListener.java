/*
 * Turns the text typed in the Photokinldecollage24 editor into an image layer on the collage when
 * the confirm button is clicked. Empty text only produces a toast. Otherwise the editor is
 * defocused, okIcon is highlighted, the keyboard is hidden and free-hand drawing is switched off.
 * Then textEditView is rendered into an ARGB_8888 bitmap, wrapped in a BitmapLayer, appended to
 * collageView.items and placed before fontDialog is dismissed.
 */
package app.collage.listeners;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;
import app.collage.BitmapLayer;

/**
 * Click listener for simple confirm text button.
 */
public class TextConfirmClickListener implements View.OnClickListener {
    /**
     * Activity supplying the editor, toolbar icons, collageView and fontDialog used by this
     * listener.
     */
    public final Photokinldecollage24 activity;

    public TextConfirmClickListener(Photokinldecollage24 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Zero length means there is nothing to render, so the toast is the only effect and the
        // dialog stays open.
        if(activity.textEditView.getText().toString().length()==0){
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        }else{
            // The editor is made non-focusable before clearFocus, so it cannot take focus again
            // once its text is committed.
            activity.textEditView.setFocusableInTouchMode(false);
            activity.textEditView.setFocusable(false);
            activity.textEditView.clearFocus();
            //clear highlights from buttons
            activity.keyboardIcon.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
            activity.textStyleIcon.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
            activity.textColorIcon.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
            activity.backColorIcon.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
            activity.shadowIcon.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
            activity.lineTextIcon.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
            activity.okIcon.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.color.txttlberbackprsds);
            //hide keyboard
            Photokinldecollage24.hideKeyboard(activity, activity.textEditView);
            //leave free hand draw mode
            activity.collageView.setFreHandDrawMode(false);
            //take image
            View view = activity.textEditView;
            Bitmap textBitmap;
            // A measured height of 0 or less means the editor has not been laid out, so it is
            // measured, laid out at the origin and drawn at its measured size.
            int viewHeight=view.getMeasuredHeight();
            if(viewHeight <=0){
                int specH, specW;
                specH = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                specW = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                view.measure(specH,specW);
                textBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(textBitmap);
                view.layout(0, 0, view.getMeasuredWidth(),  view.getMeasuredHeight());
                view.draw(canvas);
            }
            else{
                // Otherwise the bitmap matches the view's current width and height, and laying it
                // out with its own bounds leaves its position unchanged.
                textBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(textBitmap);
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                view.draw(canvas);
            }

            Resources res = activity.getResources();
            //create a new layer from the extracted bitmap

            BitmapLayer textLayer = new BitmapLayer(textBitmap, res);
            //add to canvas
            activity.collageView.items.add(textLayer);
            // The new layer is added unselected and as a decoration.
            textLayer.isSelected=false;
            textLayer.isDecoration = true;
            activity.collageView.getBitmap().getWidth();
            activity.collageView.getBitmap().getHeight();
            //redraw
            activity.collageView.placeNewSticker(activity, true);
            // The redraw is requested only after the layer is in items, flagged and placed.
            activity.collageView.invalidate();
            // The dialog closes last, once the new layer already exists on the collage.
            activity.fontDialog.dismiss();
        }
    }
}
