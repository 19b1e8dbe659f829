package app.collage.listeners;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

import com.aldevel.Family.Photo.Frames.stickerlibs.DrawableItem;

/**
 * Click handler that renders the text in textEditor to a bitmap, adds it to stickerView and
 * closes fontDialog.
 */
public class SaveTextBitmapClick implements View.OnClickListener {

    public final Photokinldecollage12 editor;

    public SaveTextBitmapClick(Photokinldecollage12 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {

        // Empty text only shows a toast. No sticker is added and the dialog stays open. Text of
        // only spaces is not empty here.
        if (editor.textEditor.getText().toString().length() == 0)
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();

        else {
            // Focus is dropped before drawing. After this, the view can no longer take focus from
            // touch.
            editor.textEditor.setFocusableInTouchMode(false);
            editor.textEditor.setFocusable(false);
            editor.textEditor.clearFocus();

            editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
            editor.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
            // okayColorButton alone is marked with txttlberbackprsds.
            editor.okayColorButton.setBackgroundResource(R.color.txttlberbackprsds);

            Photokinldecollage12.hideKeyboard(editor, editor.textEditor);

            // Render the text view into a bitmap and add it as a sticker
            Resources res = editor.getResources();
            Bitmap b;

            // A measured height of 0 or less means the view has not been sized yet, so it is
            // measured and laid out at 0,0 to give the bitmap a size.
            if (editor.textEditor.getMeasuredHeight() <= 0) {
                editor.textEditor.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );

                // createBitmap throws if either side is 0. ARGB_8888 keeps the area around the
                // text transparent at 4 bytes per pixel, so 600 x 200 takes 480,000 bytes.
                b = Bitmap.createBitmap(
                        editor.textEditor.getMeasuredWidth(),
                        editor.textEditor.getMeasuredHeight(),
                        Bitmap.Config.ARGB_8888
                );

                Canvas c = new Canvas(b);

                editor.textEditor.layout(
                        0,
                        0,
                        editor.textEditor.getMeasuredWidth(),
                        editor.textEditor.getMeasuredHeight()
                );

                editor.textEditor.draw(c);
            } else {
                // The bitmap matches the current on-screen size, and the relayout keeps the view's
                // own bounds, so its position is unchanged.
                b = Bitmap.createBitmap(
                        editor.textEditor.getWidth(),
                        editor.textEditor.getHeight(),
                        Bitmap.Config.ARGB_8888
                );

                Canvas c = new Canvas(b);

                editor.textEditor.layout(
                        editor.textEditor.getLeft(),
                        editor.textEditor.getTop(),
                        editor.textEditor.getRight(),
                        editor.textEditor.getBottom()
                );

                editor.textEditor.draw(c);
            }

            BitmapDrawable drawable = new BitmapDrawable(res, b);
            editor.stickerView.addSticker(new DrawableItem(drawable));

            // The dialog is closed only after the sticker has been added.
            editor.fontDialog.dismiss();
        }
    }
}
