/*
 * Switches the Photokinldecollage6 text panel to its text color tab when clicked. onClick works
 * only on fields of the editor passed to the constructor. It marks the tab buttons, passes editor
 * and textEditor to hideKeyboard, sets which panels are visible and installs a new adapter. Every
 * button, grid and layout it touches must be set on the editor before the first click, or the call
 * throws a NullPointerException.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage6;

import app.collage.CollageConstants;
import app.collage.adapters.ItemListAdapter;

/**
 * Click handler that shows textColorGrid on the Photokinldecollage6 editor, filled from
 * CollageConstants.colors.
 */
public class BorderTabClick implements View.OnClickListener {
    public final Photokinldecollage6 editor;

    public BorderTabClick(Photokinldecollage6 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // All seven tab buttons get a background on each tap, and only textColorButton gets
        // txttlberbackprsds, so exactly one tab stays marked.
        editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.backgroundColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage6.hideKeyboard(editor, editor.textEditor);

        editor.textStyleGrid.setVisibility(View.GONE);
        editor.textColorGrid.setVisibility(View.VISIBLE);
        editor.backgroundColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backgroundColorLayout.setVisibility(View.GONE);
        editor.backgroundColorsContainer.setVisibility(View.GONE);

        // A new ItemListAdapter is built on every tap and stored in colorAdapter, so the field and
        // the grid's adapter are the same instance. The editor is passed as both the first and the
        // last argument.
        editor.colorAdapter = new ItemListAdapter(
                editor,
                R.layout.kindlelayout43,
                CollageConstants.colors,
                editor);

        editor.textColorGrid.setAdapter(editor.colorAdapter);
    }
}
