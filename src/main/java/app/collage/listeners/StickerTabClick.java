/*
 * Switches the Photokinldecollage41 editor to its text style tab when clicked. textStyleButton
 * alone is marked with txttlberbackprsds, the keyboard is hidden for textEditor, and textFontGrid
 * is the only grid shown. opacityBarLayout and shadowBarLayout are both hidden.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

import app.collage.adapters.FrameGridAdapter;

/**
 * Click handler that shows textFontGrid on the Photokinldecollage41 editor, listing
 * activity.fontPaths.
 */
public class StickerTabClick implements View.OnClickListener {
    public final Photokinldecollage41 activity;

    public StickerTabClick(Photokinldecollage41 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        // Every other tab button is set back to butnoselctores, so only this tab shows as
        // selected.
        activity.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage41.hideKeyboard(activity, activity.textEditor);

        activity.textFontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.opacityBarLayout.setVisibility(View.GONE);
        activity.shadowBarLayout.setVisibility(View.GONE);

        // A new FrameGridAdapter with layout kindlelayout40 is built on every tap and kept in
        // fontAdapter. After setAdapter, the field and textFontGrid hold the same instance, with
        // the activity passed twice.
        activity.fontAdapter = new FrameGridAdapter(
                activity,
                R.layout.kindlelayout40,
                activity.fontPaths,
                activity
        );
        activity.textFontGrid.setAdapter(activity.fontAdapter);
    }
}
