/*
 * Closes a given dialog when clicked, for the Photokinldecollage6 screen; the stored activity
 * field is never read.
 */
package app.collage.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage6;

public class DismissDialogClickListener6 implements View.OnClickListener{
	public final Photokinldecollage6 activity;
	public final Dialog dialog;
	
	public DismissDialogClickListener6(Photokinldecollage6 activity, Dialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) 
	{
		// No other effect; the collage is left untouched.
		dialog.dismiss();
	}
}
