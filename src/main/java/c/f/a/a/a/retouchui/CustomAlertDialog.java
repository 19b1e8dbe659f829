/*
 * Shows a two-button dialog from the custom_alert_with_ad layout, with the button labels passed to
 * the constructor. onCreate inflates the layout, finds the label text views and the clickable
 * button views, and wires both buttons. Both handlers cast the dialog to ExitDialog and act on its
 * host activity. The left one dismisses the host's exitDialog if it is showing, then finishes the
 * host with RESULT_CANCELED. The right one only dismisses.
 */
package c.f.a.a.a.retouchui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.aldevel.Family.Photo.Frames.R;

public abstract class CustomAlertDialog extends AlertDialog {
    public String tag = "CustomDialog";
    public Activity activity;
    public String leftLabel;
    public String rightLabel;




    public boolean showAd;
    public TextView leftButtonText;
    public TextView rightButtonText;
    public View leftButton;
    public View rightButton;

    public CustomAlertDialog(Activity activity, String leftLabel, String rightLabel, boolean showAd) {
        super(activity);
        this.activity = activity;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.showAd = showAd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int customResource = R.layout.custom_alert_with_ad;

        // The views are looked up after setContentView; before it, findViewById finds nothing to
        // return.
        setContentView(customResource);

        leftButtonText = findViewById(R.id.tv_left_button);
        rightButtonText = findViewById(R.id.tv_right_button);

        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);

        leftButtonText.setText(leftLabel);
        rightButtonText.setText(rightLabel);

        leftButton.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(tag, " left button clicked");
                // The cast requires the dialog to be an ExitDialog; any other subclass throws
                // ClassCastException on click.
                ExitDialog dialog = (ExitDialog) CustomAlertDialog.this;
                if (dialog.host.exitDialog.isShowing()) {
                    dialog.host.exitDialog.dismiss();
                }
                // The result is set before finish so the caller receives RESULT_CANCELED.
                dialog.host.setResult(Activity.RESULT_CANCELED);
                dialog.host.finish();
            }
        });

        rightButton.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(tag, " right button clicked");
                ExitDialog dialog = (ExitDialog) CustomAlertDialog.this;
                if (dialog.host.exitDialog.isShowing()) {
                    dialog.host.exitDialog.dismiss();
                }
            }
        });

    }
}
