/*
 * On every focus change, whether focus is gained or lost, asks the input method manager to show
 * the soft keyboard for activity.textEditorView.
 */
package app.collage.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage26;

public class KeyboardFocusListener implements View.OnFocusChangeListener {
	
	public final Photokinldecollage26 activity;

	public KeyboardFocusListener(final Photokinldecollage26 activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(final View v, final boolean hasFocus) {
		// Posting runs the request later from textEditorView's message queue, after the focus
		// change itself has been handled.
		activity.textEditorView.post(new Runnable() {
			@Override
			public void run() {
				InputMethodManager imm = (InputMethodManager) activity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(activity.textEditorView,
						InputMethodManager.SHOW_IMPLICIT);
			}
		});
	}
}
