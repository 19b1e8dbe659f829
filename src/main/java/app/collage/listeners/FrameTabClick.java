/*
 * Switches the Photokinldecollage6 text panel to its text style tab when clicked. textStyleButton
 * is marked with txttlberbackprsds, the keyboard is hidden for textEditor, and textStyleGrid
 * becomes the only visible grid, with both background color layouts hidden.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage6;

import app.collage.adapters.FrameGridAdapter;

public class FrameTabClick implements View.OnClickListener {
    public final Photokinldecollage6 editor;

    public FrameTabClick(Photokinldecollage6 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.backgroundColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage6.hideKeyboard(editor, editor.textEditor);

        // The other grids are set to GONE in the same pass, so only one panel takes space at a
        // time.
        editor.textStyleGrid.setVisibility(View.VISIBLE);
        editor.textColorGrid.setVisibility(View.GONE);
        editor.backgroundColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backgroundColorLayout.setVisibility(View.GONE);
        editor.backgroundColorsContainer.setVisibility(View.GONE);

        // A new FrameGridAdapter over editor.fontPaths is built on every tap with layout
        // kindlelayout40, kept in fontAdapter and set on textStyleGrid. fontAdapter therefore
        // always refers to the grid's current adapter.
        editor.fontAdapter =
                new FrameGridAdapter(editor,
                        R.layout.kindlelayout40,
                        editor.fontPaths,
                        editor
                );

        editor.textStyleGrid.setAdapter(editor.fontAdapter);
    }
}
