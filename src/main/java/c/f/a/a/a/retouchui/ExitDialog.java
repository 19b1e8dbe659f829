package c.f.a.a.a.retouchui;

import android.app.Activity;

import com.aldevel.Family.Photo.Frames.retouch.CutCutActivity;

/**
 * The button handlers in CustomAlertDialog cast to this class and use host, which may differ
 * from the dialog's own context.
 */
public class ExitDialog extends CustomAlertDialog {
    public final CutCutActivity host;
    public ExitDialog(final CutCutActivity host, Activity dialogActivity, String leftLabel, String rightLabel, boolean showAd) {
        super(dialogActivity, leftLabel, rightLabel, showAd);
        this.host = host;
    }

}
