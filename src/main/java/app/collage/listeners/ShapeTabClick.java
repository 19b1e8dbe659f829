package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage41;

import app.collage.CollageConstants;
import app.collage.adapters.ItemListAdapter;

/**
 * Click handler that shows textColorGrid on the Photokinldecollage41 editor, filled from
 * CollageConstants.colors.
 */
public class ShapeTabClick implements View.OnClickListener {
    public final Photokinldecollage41 editor;

    public ShapeTabClick(Photokinldecollage41 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        // textColorButton alone is set to txttlberbackprsds, and the rest return to
        // butnoselctores.
        editor.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        // The keyboard for textEditor is hidden before the panels are swapped.
        Photokinldecollage41.hideKeyboard(editor, editor.textEditor);

        editor.textFontGrid.setVisibility(View.GONE);
        // Of the four grids only textColorGrid stays visible, and both back-color views are gone.
        editor.textColorGrid.setVisibility(View.VISIBLE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.opacityBarLayout.setVisibility(View.GONE);
        editor.shadowBarLayout.setVisibility(View.GONE);

        // A new adapter is built on every tap. The textColorAdapter on editor and the grid's
        // adapter are the same instance.
        editor.textColorAdapter = new ItemListAdapter(
                editor,
                R.layout.kindlelayout43,
                CollageConstants.colors,
                editor
        );

        editor.textColorGrid.setAdapter(editor.textColorAdapter);
    }
}
