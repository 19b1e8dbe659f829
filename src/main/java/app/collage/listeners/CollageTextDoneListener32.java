/*
 * Handles the text dialog's done button for Photokinldecollage32, reading its textEditor,
 * fontStyleButton, backColorButton and okayColorButton fields. The order of steps is fixed: check
 * for empty text, freeze the field, reset the buttons, hide the keyboard, snapshot the field to a
 * bitmap, add the sticker, then dismiss. Skipping the snapshot still closes the dialog but adds
 * nothing.
 */
package app.collage.listeners;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage32;

import com.aldevel.Family.Photo.Frames.stickerlibs.DrawableItem;

/**
 * Same flow as CollageTextDoneListener, for Photokinldecollage32.
 */
public class CollageTextDoneListener32 implements View.OnClickListener {

    private final Photokinldecollage32 editor;

    public CollageTextDoneListener32(Photokinldecollage32 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Only an empty string triggers the toast; nothing else changes, and the dialog stays open
        // for another try.
        if (editor.textEditor.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is removed in both directions (touch and programmatic) and then cleared, so
            // the field is no longer editable.
            editor.textEditor.setFocusableInTouchMode(false);
            editor.textEditor.setFocusable(false);
            editor.textEditor.clearFocus();
            editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.fontStyleButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
            // The okay button gets a color resource while the others get the unselected drawable,
            // so it stands out from the rest.
            editor.okayColorButton.setBackgroundResource(R.color.txttlberbackprsds);
            Photokinldecollage32.hideKeyboard(editor,editor.textEditor);
            Resources resources = editor.getResources();
            Bitmap bitmap = null;
            // A non-positive measured height means no measure pass has run yet. The field is
            // measured here, then laid out at 0,0 so draw uses the measured size.
            if (editor.textEditor.getMeasuredHeight() <= 0) {
                // WRAP_CONTENT has the value -2, the same number the Photokinldecollage26 listener
                // passes directly.
                editor.textEditor.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                bitmap = Bitmap.createBitmap(editor.textEditor.getMeasuredWidth(), editor.textEditor.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                editor.textEditor.layout(0, 0, editor.textEditor.getMeasuredWidth(), editor.textEditor.getMeasuredHeight());
                editor.textEditor.draw(canvas);
            } else {
                // The field is already laid out; the bitmap copies its current width and height,
                // and layout keeps its existing position.
                bitmap = Bitmap.createBitmap(editor.textEditor.getWidth(), editor.textEditor.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                editor.textEditor.layout(editor.textEditor.getLeft(), editor.textEditor.getTop(), editor.textEditor.getRight(), editor.textEditor.getBottom());
                editor.textEditor.draw(canvas);
            }

            // The drawable is built with the app resources so its density follows the display.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
            // The sticker is a fixed image of the text; the text field itself is not linked to it.
            editor.stickerView.addSticker(new DrawableItem(bitmapDrawable));
            editor.fontDialog.dismiss();
        }
    }
}
