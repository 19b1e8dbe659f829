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

    /**
     * The activity's view fields are read on every click, so they must be assigned before the
     * first click.
     */
    public final Photokinldecollage24 activity;

    public Layout24ShowGridListener(Photokinldecollage24 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the grid button gets the highlight color and the other six are reset, so exactly
        // one button looks selected.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.gridButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.fourthButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fifthButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.sixthButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.seventhButton.setBackgroundResource(R.drawable.butnoselctores);

        // The keyboard is hidden before the grid panel is shown.
        Photokinldecollage24.hideKeyboard(activity, activity.textInput);

        activity.styleListView.setVisibility(View.GONE);
        activity.gridView.setVisibility(View.VISIBLE);
        activity.thirdPanel.setVisibility(View.GONE);
        activity.fourthPanel.setVisibility(View.GONE);
        activity.fifthPanel.setVisibility(View.GONE);
        activity.sixthPanel.setVisibility(View.GONE);

        // A new adapter is built on every click, replacing whatever adapter the grid held before.
        activity.gridAdapter = new ItemListAdapter(activity,
                R.layout.kindlelayout43,
                CollageConstants.colors, activity);
        activity.gridView.setAdapter(activity.gridAdapter);
    }
}
