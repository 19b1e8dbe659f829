/*
 * Removes one item from the Photokinldecollage41 collage view when clicked, asks the view to
 * redraw, then closes the dialog that offered the removal.
 */
package app.collage.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

public class RemoveTagClickListener41 implements View.OnClickListener{
	public final Photokinldecollage41 activity;
	public final Object item;
	public final Dialog dialog;
	
	public RemoveTagClickListener41(Photokinldecollage41 activity, Object item, Dialog dialog)
	{
		this.activity = activity;
		this.item = item;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) 
	{
		activity.collageView.items.remove(item);
		activity.collageView.invalidate();
		activity.collageView.invalidate();
		// The dialog closes last, after the item is gone and a redraw is requested.
		dialog.dismiss();
	}
}
