package app.collage.listeners;

import android.view.View;
import android.widget.ImageView;

import app.collage.FrameSelectListener;

public class SelectionClickListener implements View.OnClickListener
{
	public final FrameSelectListener newClass;
	public final ImageView iv;
	
	public SelectionClickListener(FrameSelectListener newClass, ImageView view)
	{
		this.newClass = newClass;
		this.iv = view;
	}
	
	@Override
	public void onClick(View v) 
	{
		// The view id is its position, set by ShapeBarBuilder.populateBar. That call must have run
		// first, or indexes is still null.
		int i = ShapeBarBuilder.indexes[iv.getId()];
		newClass.onFrameSelected(i);
	}
}
