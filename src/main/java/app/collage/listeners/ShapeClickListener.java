/*
 * On click, turns the stored image view's id back into a grid position and passes ImageGrid.ids at
 * that position to selector.onFrameSelected, so it relies on ImageGrid.populateGrid having set
 * both.
 */
package app.collage.listeners;

import android.view.View;
import android.widget.ImageView;

import app.collage.FrameSelectListener;

public class ShapeClickListener implements View.OnClickListener {
	public final FrameSelectListener selector;
	public final ImageView imageView;

	public ShapeClickListener(FrameSelectListener selector, ImageView imageView) {
		this.selector = selector;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		selector.onFrameSelected(ImageGrid.ids[imageView.getId()]);
	}
}
