package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

import app.collage.adapters.FrameGridAdapter;

/**
 * Highlights the frame button, shows the frame grid and gives it a new
 * {@link FrameGridAdapter} built from the activity's frame items.
 */
public class Layout49ShowAltListener implements View.OnClickListener {

    /**
     * The activity's view fields are read on every click, so they must be assigned before the
     * first click.
     */
    public final Photokinldecollage49 activity;

    public Layout49ShowAltListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the frame button gets the highlight color and the rest are reset, so exactly one
        // button looks selected.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.frameButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.itemListButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fourthButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.fifthButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.sixthButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.seventhButton.setBackgroundResource(R.drawable.butnoselctores);

        // The keyboard is hidden before the frame grid is shown.
        Photokinldecollage49.hideKeyboard(activity, activity.textInput);

        activity.frameGridView.setVisibility(View.VISIBLE);
        activity.itemListView.setVisibility(View.GONE);
        activity.thirdPanel.setVisibility(View.GONE);
        activity.fourthPanel.setVisibility(View.GONE);
        activity.fifthPanel.setVisibility(View.GONE);
        activity.sixthPanel.setVisibility(View.GONE);

        // This adapter is built from the activity's own frame items, not the shared list, with a
        // different row layout. It is rebuilt on every click.
        activity.frameGridAdapter = new FrameGridAdapter(activity,
                R.layout.kindlelayout40,
                activity.frameItems, activity);
        activity.frameGridView.setAdapter(activity.frameGridAdapter);
    }
}
