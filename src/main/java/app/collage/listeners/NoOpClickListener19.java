package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;

public class NoOpClickListener19 implements View.OnClickListener {
    public final Photokinldecollage19 activity;

    public NoOpClickListener19(Photokinldecollage19 activity) {
        this.activity = activity;
    }

    /**
     * A click is consumed with no effect. The activity reference is not used.
     */
    @Override
    public void onClick(View v) {
    }
}
