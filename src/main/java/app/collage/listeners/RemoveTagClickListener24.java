package app.collage.listeners;

import android.app.Dialog;
import android.view.View;

import app.collage.BitmapLayer;
import app.collage.PhotoRegion;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;

public class RemoveTagClickListener24 implements View.OnClickListener{
	public final Photokinldecollage24 activity;
	public final Object tag;
	public final Dialog dialog;
	
	public RemoveTagClickListener24(Photokinldecollage24 activity, Object tag, Dialog dialog) {
		this.activity = activity;
		this.tag = tag;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		// Drops the tagged item from the collage, redraws the view, and only then closes the
		// dialog.
		activity.collageView.items.remove(tag);
		// The photo's region is empty again (its placeholder shows and a tap picks a new photo),
		// and the photo no longer counts for the save.
		for (PhotoRegion region : activity.collageView.regions) {
			if (((BitmapLayer) tag).clipContains(region.x, region.y)) {
				region.filled = false;
			}
		}
		activity.photoCount--;
		activity.collageView.addedPhotoCount--;
		activity.collageView.invalidate();
		activity.collageView.invalidate();
		dialog.dismiss();
	}
}
