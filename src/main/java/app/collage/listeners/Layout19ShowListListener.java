package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;

import app.collage.CollageConstants;
import app.collage.adapters.ItemRowAdapter;

/**
 * Highlights the item-row button, shows the item-row list and its panel and
 * gives the list a new {@link ItemRowAdapter}.
 */
public class Layout19ShowListListener implements View.OnClickListener {
    /**
     * The activity's view fields are read on every click, so they must be assigned before the
     * first click.
     */
    public final Photokinldecollage19 activity;

    public Layout19ShowListListener(Photokinldecollage19 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the item-row button gets the highlight color and the other six are reset, so
        // exactly one button looks selected.
        activity.firstButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.secondButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.thirdButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fontButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.itemRowButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.sixthButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.seventhButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage19.hideSoftKeyboardFor(activity, activity.textInput);

        // The item-row list and its panel are shown together, and the font list and font panel are
        // hidden together.
        activity.firstPanel.setVisibility(View.GONE);
        activity.secondPanel.setVisibility(View.GONE);
        activity.itemRowView.setVisibility(View.VISIBLE);
        activity.fontListView.setVisibility(View.GONE);
        activity.itemRowPanel.setVisibility(View.VISIBLE);
        activity.fontPanel.setVisibility(View.GONE);

        // A new adapter is built on every click, dropping the previous one.
        activity.itemRowAdapter = new ItemRowAdapter(activity,
                R.layout.kindlelayout43,
                CollageConstants.colors, activity);
        activity.itemRowView.setAdapter(activity.itemRowAdapter);
    }
}
