package app.collage.listeners;

import android.view.View;
import android.widget.ImageView;

import app.collage.FrameSelectListener;

/**
 * Resolves a click in ShapeGridOne's grid through ShapeGridOne.shapeIds, using the view id as the
 * index.
 */
public class ShapeSelectListener implements View.OnClickListener {
	public final FrameSelectListener selector;
	public final ImageView imageView;

	public ShapeSelectListener(FrameSelectListener selector, ImageView imageView) {
		this.selector = selector;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		selector.onFrameSelected(ShapeGridOne.shapeIds[imageView.getId()]);
	}
}
