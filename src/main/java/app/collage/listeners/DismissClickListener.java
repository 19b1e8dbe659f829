/*
 * Closes the dialog passed to the constructor whenever the view it listens to is clicked, whatever
 * that view is.
 */
package app.collage.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

public class DismissClickListener implements View.OnClickListener {
	public final Photokinldecollage12 activity;
	public final Dialog dialog;

	public DismissClickListener(final Photokinldecollage12 activity,
			final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {
		dialog.dismiss();
	}
}
