package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

import app.collage.CollageConstants;
import app.collage.adapters.FontAdapter;

/**
 * Highlights the font button, shows the font list and its panel and gives
 * the list a new {@link FontAdapter}.
 */
public class Layout12ShowAltListener implements View.OnClickListener {
    /**
     * The activity's view fields are read on every click, so they must be assigned before the
     * first click.
     */
    public final Photokinldecollage12 activity;

    public Layout12ShowAltListener(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the font button gets the highlight color and the rest are reset. The align icon is
        // untouched.
        activity.firstButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.secondButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.thirdButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fontButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.itemRowButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.alignButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.seventhButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage12.hideKeyboardFor(activity, activity.textInput);

        // The font list and its panel are shown together, and the item-row list and its panel are
        // hidden together.
        activity.firstPanel.setVisibility(View.GONE);
        activity.secondPanel.setVisibility(View.GONE);
        activity.itemRowView.setVisibility(View.GONE);
        activity.fontListView.setVisibility(View.VISIBLE);
        activity.itemRowPanel.setVisibility(View.GONE);
        activity.fontPanel.setVisibility(View.VISIBLE);

        // A new adapter is built on every click, dropping the previous one.
        activity.fontAdapter = new FontAdapter(activity,
                R.layout.kindlelayout43,
                CollageConstants.colors, activity);
        activity.fontListView.setAdapter(activity.fontAdapter);
    }
}
