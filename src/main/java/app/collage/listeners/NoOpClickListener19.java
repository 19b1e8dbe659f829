package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;

public class NoOpClickListener19 implements View.OnClickListener {
    public final Photokinldecollage19 owner;

    public NoOpClickListener19(Photokinldecollage19 owner) {
        this.owner = owner;
    }

    /**
     * A click is consumed with no effect. The owner reference is not used.
     */
    @Override
    public void onClick(View v) {
    }
}
