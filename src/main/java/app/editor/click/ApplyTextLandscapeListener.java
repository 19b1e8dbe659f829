/*
 * Applies the landscape editor's typed text as a sticker. It rejects empty text with a toast, then
 * ends editing, resets the tool icon backgrounds and hides the keyboard. It then renders the text
 * field into a fresh bitmap and adds it to stickerView as a DrawableItem, and closes fontDialog
 * last. All the views and dialogs it touches are fields of the Phtokindlelandscapectiro passed in.
 */
package app.editor.click;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.aldevel.Family.Photo.Frames.stickerlibs.DrawableItem;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;

/**
 * Aplica el texto escrito por el usuario en landscape y lo convierte en DrawableItem.
 */
public class ApplyTextLandscapeListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro editor;

    public ApplyTextLandscapeListener(Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // With no text it returns right after the toast, so focus, icons, keyboard and the dialog
        // stay as they were.
        if (editor.textEditor.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }

        // Focus is removed and the field made unfocusable before it is drawn, so editing is over
        // when the snapshot is taken.
        editor.textEditor.setFocusableInTouchMode(false);
        editor.textEditor.setFocusable(false);
        editor.textEditor.clearFocus();

        editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.fontStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.backTextColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textLineIcon.setBackgroundResource(R.drawable.butnoselctores);
        // Only the ok icon gets a colour resource, while the other six get the same drawable.
        editor.okIcon.setBackgroundResource(R.color.txttlberbackprsds);

        Phtokindlelandscapectiro.hideSoftKeyboard(editor, editor.textEditor);

        Resources res = editor.getResources();
        View textField = editor.textEditor;

        Bitmap bitmap;
        Canvas canvas;
        // A height of zero or less means the field has not been measured yet, so it is measured
        // and laid out at the origin first; otherwise its current bounds are reused.
        if (textField.getMeasuredHeight() <= 0) {
            textField.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // createBitmap throws if the measured width or height is zero, so the field must
            // measure to a positive size.
            bitmap = Bitmap.createBitmap(textField.getMeasuredWidth(), textField.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            textField.layout(0, 0, textField.getMeasuredWidth(), textField.getMeasuredHeight());
            textField.draw(canvas);
        } else {
            // The current width and height match the bounds passed to layout on the next line, so
            // the drawing fits the bitmap exactly.
            bitmap = Bitmap.createBitmap(textField.getWidth(), textField.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            textField.layout(textField.getLeft(), textField.getTop(), textField.getRight(), textField.getBottom());
            textField.draw(canvas);
        }

        // Each click creates a new bitmap and a new sticker, so applying twice adds two
        // independent stickers.
        BitmapDrawable drawable = new BitmapDrawable(res, bitmap);
        editor.stickerView.addSticker(new DrawableItem(drawable));
        editor.fontDialog.dismiss();
    }
}
