/*
 * Turns a click on a thumbnail built by ShapeBarBuilder into a frame selection, mapping the
 * thumbnail's position to a frame id and passing it to the listener.
 */
package app.collage.listeners;

import android.view.View;
import android.widget.ImageView;

import app.collage.FrameSelectListener;

public class SelectionClickListener implements View.OnClickListener
{
	public final FrameSelectListener listener;
	public final ImageView view;
	
	public SelectionClickListener(FrameSelectListener listener, ImageView view)
	{
		this.listener = listener;
		this.view = view;
	}
	
	@Override
	public void onClick(View v) 
	{
		// The view id is the position set in populateBar, used to index ShapeBarBuilder.indexes;
		// populateBar must run first, as indexes is null until then.
		int frameId = ShapeBarBuilder.indexes[view.getId()];
		listener.onFrameSelected(frameId);
	}
}
