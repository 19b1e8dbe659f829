package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

import app.collage.CollageConstants;
import app.collage.adapters.FontAdapter;

/**
 * Highlights the shadow colour button, shows the shadow colour grid and the shadow bar and gives
 * the grid a new {@link FontAdapter}.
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
        // Only the shadow colour button gets the highlight color and the rest are reset. The align
        // icon is untouched.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage12.hideKeyboard(activity, activity.textEditor);

        // The shadow colour grid and the shadow bar are shown together, and the back colour grid and
        // the opacity bar are hidden together.
        activity.textFontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.opacityBarLayout.setVisibility(View.GONE);
        activity.shadowBarLayout.setVisibility(View.VISIBLE);

        // A new adapter is built on every click, dropping the previous one.
        activity.shadowColorAdapter = new FontAdapter(activity,
                R.layout.kindlelayout43,
                CollageConstants.colors, activity);
        activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);
    }
}
