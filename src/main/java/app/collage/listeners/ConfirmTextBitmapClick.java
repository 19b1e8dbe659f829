package app.collage.listeners;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;

import com.aldevel.Family.Photo.Frames.stickerlibs.DrawableItem;

/**
 * Click handler that renders the text in textEditor to a bitmap, adds it to stickerView and closes
 * fontDialog.
 */
public class ConfirmTextBitmapClick implements View.OnClickListener {

    public final Photokinldecollage19 editor;

    public ConfirmTextBitmapClick(Photokinldecollage19 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Empty text only shows a toast. Nothing is added and the dialog stays open. Whitespace
        // alone counts as text.
        if (editor.textEditor.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is cleared before rendering. From here on, the view cannot regain focus by
            // touch.
            editor.textEditor.setFocusableInTouchMode(false);
            editor.textEditor.setFocusable(false);
            editor.textEditor.clearFocus();

            editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
            // okayColorButton alone gets txttlberbackprsds.
            editor.okayColorButton.setBackgroundResource(R.color.txttlberbackprsds);

            Photokinldecollage19.hideKeyboard(editor, editor.textEditor);

            // Render the text view into a bitmap and add it as a sticker
            Resources resources = editor.getResources();
            Bitmap bitmap;

            // A height of 0 or less means no measure pass has run, so the view is measured and
            // placed at 0,0 to get a usable size.
            if (editor.textEditor.getMeasuredHeight() <= 0) {
                editor.textEditor.measure(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                // createBitmap throws when width or height is 0. With ARGB_8888 at 4 bytes per
                // pixel, 500 x 150 needs 300,000 bytes, and uncovered pixels stay transparent.
                bitmap = Bitmap.createBitmap(
                        editor.textEditor.getMeasuredWidth(),
                        editor.textEditor.getMeasuredHeight(),
                        Bitmap.Config.ARGB_8888
                );
                Canvas canvas = new Canvas(bitmap);

                editor.textEditor.layout(
                        0,
                        0,
                        editor.textEditor.getMeasuredWidth(),
                        editor.textEditor.getMeasuredHeight()
                );

                editor.textEditor.draw(canvas);
            } else {
                // The bitmap takes the on-screen width and height. Laying out with the current
                // edges leaves the view where it is.
                bitmap = Bitmap.createBitmap(
                        editor.textEditor.getWidth(),
                        editor.textEditor.getHeight(),
                        Bitmap.Config.ARGB_8888
                );

                Canvas canvas = new Canvas(bitmap);

                editor.textEditor.layout(
                        editor.textEditor.getLeft(),
                        editor.textEditor.getTop(),
                        editor.textEditor.getRight(),
                        editor.textEditor.getBottom()
                );

                editor.textEditor.draw(canvas);
            }

            BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
            editor.stickerView.addSticker(new DrawableItem(drawable));

            // The dialog is dismissed only once the sticker has been added.
            editor.fontDialog.dismiss();
        }
    }
}
