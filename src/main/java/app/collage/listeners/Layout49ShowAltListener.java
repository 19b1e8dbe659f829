package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

import app.collage.adapters.FrameGridAdapter;

/**
 * Highlights the font button, shows the font grid and gives it a new
 * {@link FrameGridAdapter} built from the activity's font paths.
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
        // Only the font button gets the highlight color and the rest are reset, so exactly one
        // button looks selected.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        // The keyboard is hidden before the font grid is shown.
        Photokinldecollage49.hideKeyboard(activity, activity.textEditor);

        activity.textFontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.opacityBarLayout.setVisibility(View.GONE);
        activity.shadowBarLayout.setVisibility(View.GONE);

        // This adapter is built from the activity's own font paths, not the shared list, with a
        // different row layout. It is rebuilt on every click.
        activity.fontAdapter = new FrameGridAdapter(activity,
                R.layout.kindlelayout40,
                activity.fontPaths, activity);
        activity.textFontGrid.setAdapter(activity.fontAdapter);
    }
}
