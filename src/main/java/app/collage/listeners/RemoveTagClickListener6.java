package app.collage.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage6;

public class RemoveTagClickListener6 implements View.OnClickListener{
	public final Photokinldecollage6 activity;
	public final Object tag;
	public final Dialog dialog;
	
	public RemoveTagClickListener6(Photokinldecollage6 activity, Object tag, Dialog dialog)
	{
		this.activity = activity;
		this.tag = tag;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) 
	{
		// Drops the tagged item from the collage, redraws the view, and only then closes the
		// dialog.
		activity.collageView.items.remove(tag);
		// The region is empty again and the photo no longer counts, so it can be refilled.
		activity.collageView.regions.get(activity.photoIndex - 1).filled = false;
		activity.photoCount--;
		activity.collageView.invalidate();
		activity.collageView.invalidate();
		dialog.dismiss();
	}
}
