/*
 * Closes the stored dialog on each click; the host reference is kept in a field but onClick never
 * reads it.
 */
package app.collage.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;

public class Photo32DismissListener implements View.OnClickListener {
    public final Photokinldecollage32 host;
    public final Dialog dialog;
    public Photo32DismissListener(Photokinldecollage32 host, Dialog dialog) { this.host = host; this.dialog = dialog; }
    @Override public void onClick(View v) { dialog.dismiss(); }
}
