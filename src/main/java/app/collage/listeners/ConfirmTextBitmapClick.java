/*
 * Commits the typed text as a sticker on the Photokinldecollage19 editor. Empty text only shows a
 * toast. Otherwise the editor stops taking focus, okayColorButton is marked, the keyboard is
 * hidden, and the view is drawn into a new ARGB_8888 bitmap. The bitmap is wrapped as a
 * DrawableItem on stickerView, then fontDialog is closed. The bitmap's size comes from the view's
 * current width and height, or from a fresh measure when it has not been measured yet.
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
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage19;

import com.aldevel.Family.Photo.Frames.stickerlibs.DrawableItem;

/**
 * Click handler that renders the text in textEditor to a bitmap, adds it to stickerView and closes
 * fontDialog.
 */
public class ConfirmTextBitmapClick implements View.OnClickListener {

    public final Photokinldecollage19 activity;

    public ConfirmTextBitmapClick(Photokinldecollage19 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a zero-length string is refused. Text of a single space has length 1 and is
        // rendered.
        if (activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // With touch-mode focus turned off and focus cleared, a tap on textEditor no longer
            // focuses it once the text is committed.
            activity.textEditor.setFocusableInTouchMode(false);
            activity.textEditor.setFocusable(false);
            activity.textEditor.clearFocus();

            activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
            // okayColorButton alone gets txttlberbackprsds.
            activity.okayColorButton.setBackgroundResource(R.color.txttlberbackprsds);

            Photokinldecollage19.hideKeyboard(activity, activity.textEditor);

            // Render the text view into a bitmap and add it as a sticker
            Resources resources = activity.getResources();
            Bitmap bitmap;

            // A measured height of 0 or less means the view has no usable measurement yet. In that
            // case it is measured with the WRAP_CONTENT constant passed as both specs, then laid
            // out at (0,0) with that measured size.
            if (activity.textEditor.getMeasuredHeight() <= 0) {
                activity.textEditor.measure(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                // Bitmap.createBitmap throws IllegalArgumentException if the width or height is 0.
                // ARGB_8888 uses 4 bytes per pixel, so a 500 by 100 view needs 200,000 bytes.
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

                // The layout call reuses the view's own bounds, so its position does not change.
                // draw paints in the view's local coordinates, so the text starts at the bitmap's
                // top-left.
                activity.textEditor.layout(
                        activity.textEditor.getLeft(),
                        activity.textEditor.getTop(),
                        activity.textEditor.getRight(),
                        activity.textEditor.getBottom()
                );

                activity.textEditor.draw(canvas);
            }

            // Passing resources lets the drawable use the display density. The sticker is added
            // before the dialog is dismissed.
            BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
            activity.stickerView.addSticker(new DrawableItem(drawable));

            activity.fontDialog.dismiss();
        }
    }
}
