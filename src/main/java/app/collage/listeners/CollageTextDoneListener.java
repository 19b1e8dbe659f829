/*
 * Click handler for the text dialog's done button in Photokinldecollage26. Empty text only shows a
 * toast and leaves the dialog open. Otherwise it locks the text field, resets the tool buttons,
 * hides the keyboard, renders the field into a bitmap, adds that bitmap as a sticker and closes
 * the dialog. Every piece of state it touches is a field of the editor activity.
 */
package app.collage.listeners;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage26;

import com.aldevel.Family.Photo.Frames.stickerlibs.DrawableItem;

public class CollageTextDoneListener implements View.OnClickListener {

    private final Photokinldecollage26 editor;

    public CollageTextDoneListener(Photokinldecollage26 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Length zero is the only case rejected; whitespace-only text passes and is rendered.
        if (editor.textEditorView.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Turning off touch focus and clearing focus stops the field from taking more input
            // once the text is committed.
            editor.textEditorView.setFocusableInTouchMode(false);
            editor.textEditorView.setFocusable(false);
            editor.textEditorView.clearFocus();
            // The tool buttons get the unselected drawable, and the confirm button gets a plain
            // color resource.
            editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.confirmColorButton.setBackgroundResource(R.color.txttlberbackprsds);
            Photokinldecollage26.hideKeyboard(editor,editor.textEditorView);
            Resources resources = editor.getResources();
            Bitmap bitmap = null;
            // A measured height of zero or less means the field has not been through a measure
            // pass. It is measured and laid out at the origin here, so width and height come from
            // that pass.
            if (editor.textEditorView.getMeasuredHeight() <= 0) {
                editor.textEditorView.measure(-2, -2);
                bitmap = Bitmap.createBitmap(editor.textEditorView.getMeasuredWidth(), editor.textEditorView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                editor.textEditorView.layout(0, 0, editor.textEditorView.getMeasuredWidth(), editor.textEditorView.getMeasuredHeight());
                editor.textEditorView.draw(canvas);
            } else {
                // The field already has a size, so the bitmap matches its current bounds.
                // Re-applying those same bounds keeps the view in place before drawing.
                bitmap = Bitmap.createBitmap(editor.textEditorView.getWidth(), editor.textEditorView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                editor.textEditorView.layout(editor.textEditorView.getLeft(), editor.textEditorView.getTop(), editor.textEditorView.getRight(), editor.textEditorView.getBottom());
                editor.textEditorView.draw(canvas);
            }

            // The bitmap is ARGB_8888, so pixels outside the drawn background stay transparent in
            // the sticker.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
            // The sticker holds a snapshot, so later edits to the field do not change it.
            editor.stickerView.addSticker(new DrawableItem(bitmapDrawable));
            // The dialog closes only after the sticker has been added.
            editor.fontDialog.dismiss();
        }
    }
}
