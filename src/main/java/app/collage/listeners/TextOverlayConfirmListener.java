/*
 * Confirms the text dialog. With empty text it only shows a toast. Otherwise it stops the editor
 * taking input, marks the okay button, hides the keyboard, draws the editor into a bitmap, adds
 * that bitmap to stickerView as a sticker and dismisses fontDialog. Focus is cleared and the
 * keyboard hidden before the bitmap is drawn.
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
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;
import com.aldevel.Family.Photo.Frames.stickerlibs.DrawableItem;

public class TextOverlayConfirmListener implements View.OnClickListener {
  private final Photokinldecollage41 activity;

  public TextOverlayConfirmListener(Photokinldecollage41 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    //Check if there is text or no
    if (activity.textEditor.getText().toString().length() == 0) {
      // Empty text leaves the dialog open and adds no sticker.
      Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
    } else {
      //Stops the EditText from taking further input
      activity.textEditor.setFocusableInTouchMode(false);
      activity.textEditor.setFocusable(false);
      activity.textEditor.clearFocus();

      //Reset the other buttons and highlight the okay button
      activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
      activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
      activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
      activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
      // Only the okay button gets the pressed color resource; the other buttons get the unselected
      // selector.
      activity.okayColorButton.setBackgroundResource(R.color.txttlberbackprsds);

      // Closes the soft keyboard tied to the text editor before the snapshot is taken.
      Photokinldecollage41.hideKeyboard(activity, activity.textEditor);
      Resources resources = activity.getResources();
      //Converting the text view to Bitmap
      Bitmap bitmap;
      View view = activity.textEditor;
      // A measured height of 0 or less means the view has no size yet, so it is measured and laid
      // out at the origin to give the bitmap a size; createBitmap throws if either dimension is
      // still 0.
      if (view.getMeasuredHeight() <= 0) {
        view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(canvas);
      } else {
        // When the view is already measured, the bitmap takes its current size, and calling layout
        // with the view's own bounds leaves its position unchanged.
        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
      }
      //Wrap the bitmap in a drawable and add it as a sticker
      BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
      // The dialog is dismissed only after the sticker is added, and only on this non-empty path.
      activity.stickerView.addSticker(new DrawableItem(drawable));
      activity.fontDialog.dismiss();
    }
  }
}
