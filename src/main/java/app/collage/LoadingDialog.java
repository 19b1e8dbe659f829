/*
 * Wraps a Dialog with no title and a see-through window around the progress layout, and neither
 * back nor an outside tap can close it. Callers build it, call show, and later call dismiss, which
 * stops the spinner's animation before closing the window. The one-argument constructor keeps the
 * message hidden; the two-argument one shows it and sets its text.
 */
package app.collage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aldevel.Family.Photo.Frames.R;

/** Progress popup shown while a photo loads, flips or saves; the message stays hidden until set. */
public class LoadingDialog {
    public Dialog dialog;
    public TextView messageView;
    /** The spinner's animation (null if its drawable does not animate). */
    public Animatable animation;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.cutcut_progressview);
        messageView = dialog.findViewById(R.id.title);
        messageView.setVisibility(View.GONE);
        // Finds the spinner by position: the ProgressBar must be the first child of the title
        // view's parent, or this cast throws.
        Drawable spinner = ((ProgressBar) ((ViewGroup) messageView.getParent()).getChildAt(0)).getIndeterminateDrawable();
        if (spinner instanceof Animatable) {
            animation = (Animatable) spinner;
        }
    }

    public LoadingDialog(Context context, String message) {
        this(context);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        // animation stays null when the indeterminate drawable is not Animatable, so it is checked
        // before stop.
        if (animation != null) {
            animation.stop();
        }
        // Closes only a dialog that is showing, so calling dismiss again, or before show, does
        // nothing beyond stopping the animation.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
