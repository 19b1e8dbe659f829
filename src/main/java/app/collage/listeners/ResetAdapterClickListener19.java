/*
 * Sets the Photokinldecollage19 sticker adapter to CollageConstants.fifthMode on click, then
 * notifies the adapter so its displayed items are rebuilt under that mode.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;
import app.collage.CollageConstants;

public class ResetAdapterClickListener19 implements View.OnClickListener{
	public final Photokinldecollage19 activity;

    public ResetAdapterClickListener19(Photokinldecollage19 activity)
    {
    	this.activity = activity;
    }
	
	@Override
	public void onClick(View v) 
	{
		activity.stickerAdapter.mode = CollageConstants.fifthMode;
		// Setting the field alone does not refresh the list; this call makes the change visible.
		activity.stickerAdapter.notifyDataSetChanged();
	}
}
