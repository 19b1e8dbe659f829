/*
 * Works on the Photokinldecollage24 editor, whose tab buttons are keyboardIcon through okIcon. On
 * a click, shadowIcon alone is marked with txttlberbackprsds, and textEditView and the editor are
 * passed to hideKeyboard. A new FontAdapter stored in shadowColorAdapter is then installed on
 * colorGrid.
 */
package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage24;

import app.collage.CollageConstants;
import app.collage.adapters.FontAdapter;

/**
 * Click handler that switches the Photokinldecollage24 editor to its colorGrid panel, with
 * CollageConstants.colors as the grid's items.
 */
public class LayoutTabClick implements View.OnClickListener {
    public final Photokinldecollage24 editor;

    public LayoutTabClick(Photokinldecollage24 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowIcon.setBackgroundResource(R.color.txttlberbackprsds);
        editor.backColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineTextIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.okIcon.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage24.hideKeyboard(editor, editor.textEditView);

        editor.textGrid.setVisibility(View.GONE);
        editor.colorChoiceGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        // colorGrid is the only grid left visible. backColorLayout is shown while backColorOutline
        // is hidden, so this tab shows a second layout next to the grid.
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.backColorOutline.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.VISIBLE);

        // The adapter is rebuilt on each tap with layout kindlelayout43 and the editor passed
        // twice. The field and colorGrid end up sharing the one instance.
        editor.shadowColorAdapter = new FontAdapter(
                editor,
                R.layout.kindlelayout43,
                CollageConstants.colors,
                editor
        );

        editor.colorGrid.setAdapter(editor.shadowColorAdapter);
    }
}
