package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;
import app.collage.CollageConstants;
import app.collage.adapters.ItemRowAdapter;

/**
 * Click listener for background color button.
 */
public class PanelFiveClickListener implements View.OnClickListener {
    public final Photokinldecollage49 activity;

    public PanelFiveClickListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //set highlights
        activity.keyboardButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.textStylesButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.shockColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.backTextColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.color.txttlberbackprsds);
        activity.lineTextButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        activity.okButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
        //hide keyboard
        Photokinldecollage49.hideKeyboard(activity, activity.textEditor);
        //hide other options
        activity.textStyleGrid.setVisibility(android.view.View.GONE);
        activity.colorGrid.setVisibility(android.view.View.GONE);
        activity.backgroundColorGrid.setVisibility(android.view.View.VISIBLE);
        activity.colorIdGrid.setVisibility(android.view.View.GONE);
        activity.outlineBackColorLayout.setVisibility(android.view.View.VISIBLE);
        activity.backColorLayout.setVisibility(android.view.View.GONE);
        //set adapter with list of color options
        activity.textColorAdapter = new ItemRowAdapter(activity, com.aldevel.Family.Photo.Frames.R.layout.kindlelayout43, CollageConstants.colors, activity);
        activity.backgroundColorGrid.setAdapter(activity.textColorAdapter);
    }
}
