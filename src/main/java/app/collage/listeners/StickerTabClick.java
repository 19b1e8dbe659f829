package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

import app.collage.adapters.FrameGridAdapter;

/**
 * Click handler that shows textFontGrid on the Photokinldecollage41 editor, listing
 * editor.fontPaths.
 */
public class StickerTabClick implements View.OnClickListener {
    public final Photokinldecollage41 editor;

    public StickerTabClick(Photokinldecollage41 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        // textStyleButton alone gets txttlberbackprsds, and the others go back to butnoselctores.
        editor.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        // The keyboard for textEditor is hidden before the grids change.
        Photokinldecollage41.hideKeyboard(editor, editor.textEditor);

        // textFontGrid is the only grid left visible, and both back-color views are hidden.
        editor.textFontGrid.setVisibility(View.VISIBLE);
        editor.textColorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.opacityBarLayout.setVisibility(View.GONE);
        editor.shadowBarLayout.setVisibility(View.GONE);

        // A new adapter over fontPaths is built per tap and stored as fontAdapter before the grid
        // gets it.
        editor.fontAdapter = new FrameGridAdapter(
                editor,
                R.layout.kindlelayout40,
                editor.fontPaths,
                editor
        );
        editor.textFontGrid.setAdapter(editor.fontAdapter);
    }
}
