package app.collage.listeners;

import android.view.View;
import android.widget.ImageView;

import app.collage.FrameSelectListener;

/**
 * Resolves a click in ShapeGridTwo's grid through ShapeGridTwo.shapeIds, using the view id as the
 * index.
 */
public class ShapeSelectListenerTwo implements View.OnClickListener {
	public final FrameSelectListener selector;
	public final ImageView imageView;

	public ShapeSelectListenerTwo(FrameSelectListener selector, ImageView imageView) {
		this.selector = selector;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		selector.onFrameSelected(ShapeGridTwo.shapeIds[imageView.getId()]);
	}
}
