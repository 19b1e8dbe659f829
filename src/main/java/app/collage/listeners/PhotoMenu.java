package app.collage.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The photo menu of the collage editors, shown when a photo is tapped: a dialog with one button
 * per action. The actions' listeners take the dialog, so it exists before they are added.
 */
public class PhotoMenu {
    public final Dialog dialog;
    private final LinearLayout buttons;

    public PhotoMenu(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        dialog.setContentView(buttons);
    }

    public PhotoMenu add(String label, View.OnClickListener listener) {
        Button button = new Button(dialog.getContext());
        button.setText(label);
        button.setOnClickListener(listener);
        buttons.addView(button);
        return this;
    }
}
