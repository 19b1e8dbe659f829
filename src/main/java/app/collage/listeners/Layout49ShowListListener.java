package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

import app.collage.CollageConstants;
import app.collage.adapters.ItemListAdapter;

/**
 * Highlights the text colour button, shows the text colour grid and gives it a new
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
        // Only the text colour button gets the highlight color and the rest are reset, so
        // exactly one button looks selected.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        // The keyboard is hidden before the text colour grid is shown.
        Photokinldecollage49.hideKeyboard(activity, activity.textEditor);

        activity.textFontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.opacityBarLayout.setVisibility(View.GONE);
        activity.shadowBarLayout.setVisibility(View.GONE);

        // A new adapter is built on every click, so any state held by the previous one is dropped.
        activity.textColorAdapter = new ItemListAdapter(
                activity, R.layout.kindlelayout43,
                CollageConstants.colors, activity);
        activity.textColorGrid.setAdapter(activity.textColorAdapter);
    }
}
