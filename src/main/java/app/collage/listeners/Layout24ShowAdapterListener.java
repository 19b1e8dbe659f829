/*
 * Switches the Photokinldecollage24 text editor to its font style panel. A click repaints the
 * seven icons so that only the style icon is highlighted and hides the soft keyboard through the
 * activity's static helper. It then leaves textGrid as the only visible panel among the six panels
 * and layouts. Finally it builds an adapter over the activity's fontFiles, stores it in
 * fontAdapter and attaches it to textGrid.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;

import app.collage.adapters.FrameGridAdapter;

/**
 * Highlights the style button, shows the style list and gives it a new
 * {@link FrameGridAdapter} built from the activity's style items.
 */
public class Layout24ShowAdapterListener implements View.OnClickListener {

    public final Photokinldecollage24 activity;

    public Layout24ShowAdapterListener(Photokinldecollage24 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleIcon.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.okIcon.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage24.hideKeyboard(activity, activity.textEditView);

        activity.textGrid.setVisibility(View.VISIBLE);
        activity.colorChoiceGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorOutline.setVisibility(View.GONE);
        // The back colour outline and layout are hidden as well, so no back colour controls remain
        // beside the style list.
        activity.backColorLayout.setVisibility(View.GONE);

        // A fresh adapter is made on every click, so anything the previous one held is dropped; it
        // uses the kindlelayout40 row layout rather than the kindlelayout43 layout used by the
        // colour grids.
        activity.fontAdapter = new FrameGridAdapter(activity,
                R.layout.kindlelayout40,
                activity.fontFiles, activity);
        activity.textGrid.setAdapter(activity.fontAdapter);
    }
}
