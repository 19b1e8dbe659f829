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

    /**
     * The activity's view fields are read on every click, so they must be assigned before the
     * first click.
     */
    public final Photokinldecollage24 activity;

    public Layout24ShowAdapterListener(Photokinldecollage24 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the style button gets the highlight color and the rest are reset, so exactly one
        // button looks selected.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.styleButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.gridButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fourthButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fifthButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.sixthButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.seventhButton.setBackgroundResource(R.drawable.butnoselctores);

        // The keyboard is hidden before the style list is shown.
        Photokinldecollage24.hideKeyboard(activity, activity.textInput);

        activity.styleListView.setVisibility(View.VISIBLE);
        activity.gridView.setVisibility(View.GONE);
        activity.thirdPanel.setVisibility(View.GONE);
        activity.fourthPanel.setVisibility(View.GONE);
        activity.fifthPanel.setVisibility(View.GONE);
        activity.sixthPanel.setVisibility(View.GONE);

        // This adapter is built from the activity's own style items, not the shared list, with a
        // different row layout. It is rebuilt on every click.
        activity.styleListAdapter = new FrameGridAdapter(activity,
                R.layout.kindlelayout40,
                activity.styleItems, activity);
        activity.styleListView.setAdapter(activity.styleListAdapter);
    }
}
