package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

import app.collage.CollageConstants;
import app.collage.adapters.ItemRowAdapter;

/**
 * Highlights the item-row button, shows the item-row list and its panel and
 * gives the list a new {@link ItemRowAdapter}.
 */
public class Layout12ShowListListener implements View.OnClickListener {
    /**
     * The activity's view fields are read on every click, so they must be assigned before the
     * first click.
     */
    public final Photokinldecollage12 activity;

    public Layout12ShowListListener(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The align button's background is reset here too. Its icon is not changed, so it still
        // shows the current alignment.
        activity.firstButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.secondButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.thirdButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fontButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.itemRowButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.alignButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.seventhButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage12.hideKeyboardFor(activity, activity.textInput);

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
