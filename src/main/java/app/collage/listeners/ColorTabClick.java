package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

import app.collage.CollageConstants;
import app.collage.adapters.FontAdapter;

/**
 * Click handler that shows shadowColorGrid on the Photokinldecollage49 editor, filled from
 * CollageConstants.colors.
 */
public class ColorTabClick implements View.OnClickListener {
    public final Photokinldecollage49 editor;

    public ColorTabClick(Photokinldecollage49 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // shadowColorButton alone gets txttlberbackprsds, and the other buttons go back to
        // butnoselctores.
        editor.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        // The keyboard for textEditor is hidden before the grids change.
        Photokinldecollage49.hideKeyboard(editor, editor.textEditor);

        editor.textFontGrid.setVisibility(View.GONE);
        editor.textColorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        // shadowColorGrid is the only visible grid, and shadowBarLayout is shown while
        // opacityBarLayout is gone.
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.opacityBarLayout.setVisibility(View.GONE);
        editor.shadowBarLayout.setVisibility(View.VISIBLE);

        // A new adapter is made per tap and kept in shadowColorAdapter, then handed to
        // shadowColorGrid.
        editor.shadowColorAdapter = new FontAdapter(
                editor,
                R.layout.kindlelayout43,
                CollageConstants.colors,
                editor
        );

        editor.shadowColorGrid.setAdapter(editor.shadowColorAdapter);
    }
}
