/*
 * Switches the Photokinldecollage24 text editor to its text colour panel. Only textColorIcon gets
 * the highlight colour, the soft keyboard is hidden, and colorChoiceGrid becomes the one visible
 * panel while the style grid, the two other colour grids and the back colour outline and layout
 * are hidden. An adapter over the shared CollageConstants.colors list is then stored in
 * textColorAdapter and set on colorChoiceGrid.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;

import app.collage.CollageConstants;
import app.collage.adapters.ItemListAdapter;

/**
 * Highlights the grid button, shows the grid panel and gives it a new
 * {@link ItemListAdapter}.
 */
public class Layout24ShowGridListener implements View.OnClickListener {

    public final Photokinldecollage24 activity;

    public Layout24ShowGridListener(Photokinldecollage24 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorIcon.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.okIcon.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage24.hideKeyboard(activity, activity.textEditView);

        activity.textGrid.setVisibility(View.GONE);
        activity.colorChoiceGrid.setVisibility(View.VISIBLE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorOutline.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);

        // Rebuilt on each click, so state in the previous adapter does not carry over; the colour
        // list comes from CollageConstants, the same list the other layouts' colour grids use.
        activity.textColorAdapter = new ItemListAdapter(activity,
                R.layout.kindlelayout43,
                CollageConstants.colors, activity);
        activity.colorChoiceGrid.setAdapter(activity.textColorAdapter);
    }
}
