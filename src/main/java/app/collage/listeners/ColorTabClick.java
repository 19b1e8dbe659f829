package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage49;

import app.collage.CollageConstants;
import app.collage.adapters.FontAdapter;

/**
 * Click handler that shows colorIdGrid on the Photokinldecollage49 editor, filled from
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
        editor.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // shockColorButton alone gets txttlberbackprsds, and the other buttons go back to
        // butnoselctores.
        editor.shockColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.okButton.setBackgroundResource(R.drawable.butnoselctores);

        // The keyboard for textEditor is hidden before the grids change.
        Photokinldecollage49.hideKeyboard(editor, editor.textEditor);

        editor.textStyleGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backgroundColorGrid.setVisibility(View.GONE);
        // colorIdGrid is the only visible grid, and backColorLayout is shown while
        // outlineBackColorLayout is gone.
        editor.colorIdGrid.setVisibility(View.VISIBLE);
        editor.outlineBackColorLayout.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.VISIBLE);

        // A new adapter is made per tap and kept in backgroundColorAdapter, then handed to
        // colorIdGrid.
        editor.backgroundColorAdapter = new FontAdapter(
                editor,
                R.layout.kindlelayout43,
                CollageConstants.colors,
                editor
        );

        editor.colorIdGrid.setAdapter(editor.backgroundColorAdapter);
    }
}
