/*
 * Closes the stored dialog on each click; the host reference is kept in a field but onClick never
 * reads it.
 */
package app.collage.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage26;

public class Photo26DismissListener implements View.OnClickListener {
    public final Photokinldecollage26 host;
    public final Dialog dialog;
    public Photo26DismissListener(Photokinldecollage26 host, Dialog dialog) { this.host = host; this.dialog = dialog; }
    @Override public void onClick(View v) { dialog.dismiss(); }
}
