/*
 * Converts the text in the Photokinldecollage49 editor into a sticker when the save button is
 * clicked. Empty text only shows a toast. Otherwise the editor is defocused, the toolbar is
 * restyled and the keyboard is hidden. Then textEditor is drawn into an ARGB_8888 bitmap, wrapped
 * in a BitmapDrawable inside a DrawableItem, and added to stickerView before fontDialog is
 * dismissed.
 */
package app.collage.listeners;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;
import com.aldevel.Family.Photo.Frames.stickerlibs.DrawableItem;

/**
 * Click listener for simple save text button.
 */
public class TextSaveClickListener implements View.OnClickListener {
    /**
     * Activity supplying textEditor, the toolbar buttons, stickerView and fontDialog.
     */
    public final Photokinldecollage49 activity;

    public TextSaveClickListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With empty text nothing changes except the toast, and the dialog stays open for more
        // input.
        if(activity.textEditor.getText().toString().length()==0){
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        }else{
            // Turning off focusability before clearFocus keeps the editor from taking focus back
            // after saving.
            activity.textEditor.setFocusableInTouchMode(false);
            activity.textEditor.setFocusable(false);
            activity.textEditor.clearFocus();
            //clear highlights from buttons
            activity.keyboardButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
            activity.textStyleButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
            activity.textColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
            activity.backColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
            activity.shadowColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
            activity.lineTextButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.drawable.butnoselctores);
            // Only okayColorButton gets the pressed color; the other six are reset.
            activity.okayColorButton.setBackgroundResource(com.aldevel.Family.Photo.Frames.R.color.txttlberbackprsds);
            //hide keyboard
            Photokinldecollage49.hideKeyboard(activity, activity.textEditor);

            //take image
            Resources resources = activity.getResources();
            View view = activity.textEditor;
            Bitmap bitmap;
            // A height of 0 or less means the editor was never laid out, so it is measured, laid
            // out at 0,0 and drawn at its measured size. Otherwise it is drawn at its current
            // width and height, and re-laying it out with its own bounds leaves its position as it
            // was.
            if(view.getMeasuredHeight() <=0){
                view.measure(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view.layout(0, 0, view.getMeasuredWidth(),  view.getMeasuredHeight());
                view.draw(canvas);
            }
            else{
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                view.draw(canvas);
            }

            //create a new sticker from the extracted bitmap
            BitmapDrawable textDrawable = new BitmapDrawable(resources, bitmap);
            // Building the BitmapDrawable with the activity's resources sets its target density
            // from them, so the sticker is sized for the screen density.
            activity.stickerView.addSticker(new DrawableItem(textDrawable));
            // The dialog closes only after the sticker has been added.
            activity.fontDialog.dismiss();
        }
    }
}
