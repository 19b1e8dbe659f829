/*
 * Switches the activity's sticker adapter to CollageConstants.fifthMode on click and tells the
 * adapter its data changed so the shown items refresh.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;
import app.collage.CollageConstants;

public class ResetAdapterClickListener12 implements View.OnClickListener{
	public final Photokinldecollage12 activity;

    public ResetAdapterClickListener12(Photokinldecollage12 activity)
    {
    	this.activity = activity;
    }
	
	@Override
	public void onClick(View v)
	{
		activity.stickerAdapter.mode = CollageConstants.fifthMode;
		// Without this notification the new mode would not show until the adapter was otherwise
		// redrawn.
		activity.stickerAdapter.notifyDataSetChanged();
	}
}
