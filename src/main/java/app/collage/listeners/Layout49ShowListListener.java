package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

import app.collage.CollageConstants;
import app.collage.adapters.ItemListAdapter;

/**
 * Highlights the item-list button, shows the item list and gives it a new
 * {@link ItemListAdapter}.
 */
public class Layout49ShowListListener implements View.OnClickListener {

    /**
     * The activity's view fields are read on every click, so they must be assigned before the
     * first click.
     */
    public final Photokinldecollage49 activity;

    public Layout49ShowListListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the item-list button gets the highlight color and the rest are reset, so exactly
        // one button looks selected.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.frameButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.itemListButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.fourthButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fifthButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.sixthButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.seventhButton.setBackgroundResource(R.drawable.butnoselctores);

        // The keyboard is hidden before the item list is shown.
        Photokinldecollage49.hideKeyboard(activity, activity.textInput);

        activity.frameGridView.setVisibility(View.GONE);
        activity.itemListView.setVisibility(View.VISIBLE);
        activity.thirdPanel.setVisibility(View.GONE);
        activity.fourthPanel.setVisibility(View.GONE);
        activity.fifthPanel.setVisibility(View.GONE);
        activity.sixthPanel.setVisibility(View.GONE);

        // A new adapter is built on every click, so any state held by the previous one is dropped.
        activity.itemListAdapter = new ItemListAdapter(
                activity, R.layout.kindlelayout43,
                CollageConstants.colors, activity);
        activity.itemListView.setAdapter(activity.itemListAdapter);
    }
}
