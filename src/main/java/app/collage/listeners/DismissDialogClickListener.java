/*
 * Closes a given dialog when the view it is attached to is clicked; the activity passed in is kept
 * in a field but the click handler never reads it.
 */
package app.collage.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

public class DismissDialogClickListener implements View.OnClickListener
{
    public final Photokinldecollage41 activity;
    public final Dialog dialog;
    
    public DismissDialogClickListener(Photokinldecollage41 activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) 
    {
        // Dismissing is the whole effect, so nothing in the activity or its collage changes on
        // this click.
        dialog.dismiss();
    }
}
