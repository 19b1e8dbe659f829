package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

import app.collage.CollageConstants;
import app.collage.adapters.ItemRowAdapter;

/**
 * Highlights the back colour button, shows the back colour grid and the opacity bar and gives
 * the grid a new {@link ItemRowAdapter}.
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
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage12.hideKeyboard(activity, activity.textEditor);

        // The back colour grid and the opacity bar are shown together, and the shadow colour grid and
        // the shadow bar are hidden together.
        activity.textFontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.opacityBarLayout.setVisibility(View.VISIBLE);
        activity.shadowBarLayout.setVisibility(View.GONE);

        // A new adapter is built on every click, dropping the previous one.
        activity.backColorAdapter = new ItemRowAdapter(activity,
                R.layout.kindlelayout43,
                CollageConstants.colors, activity);
        activity.backColorGrid.setAdapter(activity.backColorAdapter);
    }
}
