/*
 * Turns the typed text into a sticker on the Photokinldecollage12 editor. If the text is empty, a
 * toast is shown and nothing else changes. Otherwise the editor becomes unfocusable,
 * okayColorButton is marked, and the keyboard is hidden. The view is then drawn into a new
 * ARGB_8888 bitmap, added to stickerView as a DrawableItem, and fontDialog is dismissed. The
 * bitmap size is the view's current size, or an unconstrained measured size when the view has not
 * been measured.
 */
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

    public final Photokinldecollage12 activity;

    public SaveTextBitmapClick(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Only zero length is refused. Text made only of spaces, such as "  " with length 2,
        // passes and is drawn.
        if (activity.textEditor.getText().toString().length() == 0)
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();

        else {
            // Turning off touch-mode focus and clearing focus means a later tap on textEditor does
            // not focus it again.
            activity.textEditor.setFocusableInTouchMode(false);
            activity.textEditor.setFocusable(false);
            activity.textEditor.clearFocus();

            activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
            // okayColorButton alone is marked with txttlberbackprsds.
            activity.okayColorButton.setBackgroundResource(R.color.txttlberbackprsds);

            Photokinldecollage12.hideKeyboard(activity, activity.textEditor);

            // Render the text view into a bitmap and add it as a sticker
            Resources resources = activity.getResources();
            Bitmap bitmap;

            // A measured height of 0 or less means the view has not been measured. UNSPECIFIED
            // specs let it take its own desired size, which is used for both the bitmap and the
            // layout at (0,0).
            if (activity.textEditor.getMeasuredHeight() <= 0) {
                activity.textEditor.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );

                // Bitmap.createBitmap throws IllegalArgumentException for a width or height of 0.
                // At 4 bytes per pixel, a 600 by 120 view takes 288,000 bytes.
                bitmap = Bitmap.createBitmap(
                        activity.textEditor.getMeasuredWidth(),
                        activity.textEditor.getMeasuredHeight(),
                        Bitmap.Config.ARGB_8888
                );

                Canvas canvas = new Canvas(bitmap);

                activity.textEditor.layout(
                        0,
                        0,
                        activity.textEditor.getMeasuredWidth(),
                        activity.textEditor.getMeasuredHeight()
                );

                activity.textEditor.draw(canvas);
            } else {
                bitmap = Bitmap.createBitmap(
                        activity.textEditor.getWidth(),
                        activity.textEditor.getHeight(),
                        Bitmap.Config.ARGB_8888
                );

                Canvas canvas = new Canvas(bitmap);

                // The view is laid out again at its current bounds, so it does not move. draw uses
                // local coordinates, so the text lands at the bitmap's origin.
                activity.textEditor.layout(
                        activity.textEditor.getLeft(),
                        activity.textEditor.getTop(),
                        activity.textEditor.getRight(),
                        activity.textEditor.getBottom()
                );

                activity.textEditor.draw(canvas);
            }

            // The Resources argument gives the drawable the display density. The sticker is added
            // before fontDialog is dismissed.
            BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
            activity.stickerView.addSticker(new DrawableItem(drawable));

            activity.fontDialog.dismiss();
        }
    }
}
