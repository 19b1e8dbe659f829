/*
 * On click, removes the stored item from the host collage's items list. It then marks the region
 * at host.selectedIndex - 1 as not filled, decrements host.filledSlots, asks the view to redraw
 * and dismisses the dialog.
 */
package app.collage.listeners;

import android.app.Dialog;
import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage10;

public class Photo32RemoveListener implements View.OnClickListener {
    public final Photokinldecollage32 host;
    public final Object item;
    public final Dialog dialog;
    public Photo32RemoveListener(Photokinldecollage32 host, Object item, Dialog dialog) {
        this.host = host; this.item = item; this.dialog = dialog;
    }
    @Override public void onClick(View view) {
        Photokinldecollage10 collage = host.collageView;
        // selectedIndex is read as 1-based in the next step: a value of 3 clears regions.get(2),
        // and a value of 0 would throw an index error.
        collage.items.remove(item);
        // The slot is empty again and the photo no longer counts, so it can be refilled.
        collage.regions.get(host.selectedIndex - 1).filled = false;
        host.filledSlots--;
        collage.invalidate();
        host.collageView.invalidate();
        // The dialog is dismissed only after the collage state is updated and a redraw is
        // requested.
        dialog.dismiss();
    }
}
