/*
 * Closes the dialog passed to the constructor on click; it takes a Photokinldecollage19 where
 * DismissClickListener takes a Photokinldecollage12.
 */
package app.collage.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;

public class DismissClickListenerTwo implements View.OnClickListener {
	public final Photokinldecollage19 activity;
	public final Dialog dialog;

	public DismissClickListenerTwo(final Photokinldecollage19 activity,
			final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {
		dialog.dismiss();
	}
}
