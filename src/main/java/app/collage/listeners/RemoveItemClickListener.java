/*
 * On click, deletes the given item from activity.collageView.items, requests a redraw of the
 * collage view and closes the dialog, in that order.
 */
package app.collage.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

public class RemoveItemClickListener implements View.OnClickListener {
	
	public final Photokinldecollage12 activity;
	public final Dialog dialog;
	public final Object item;

	public RemoveItemClickListener(final Photokinldecollage12 activity,
			final Object item, final Dialog dialog) {
		this.activity = activity;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {
		activity.collageView.items.remove(item);
		// invalidate schedules a redraw, so the removed item disappears on the next frame.
		activity.collageView.invalidate();
		activity.collageView.invalidate();
		dialog.dismiss();
	}
}
