/*
 * Portrait text-colour panel: highlights textColorIcon, calls hideSoftKeyboard, makes colorGrid
 * the only visible grid with both bars hidden, and attaches an ItemListAdapter over
 * CollageConstants.colors. It shares data and layout with the other colour panels.
 */
package app.editor.click;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokinldeeditor2;
import app.collage.CollageConstants;
import app.collage.adapters.ItemListAdapter;

public class PortraitPanelThreeListener implements View.OnClickListener {

    public final Photokinldeeditor2 editor;

    public PortraitPanelThreeListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // textColorIcon is the only icon set to txttlberbackprsds; the other six are reset.
        editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.fontStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorIcon.setBackgroundResource(R.color.txttlberbackprsds);
        editor.backTextColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textLineIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.okIcon.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldeeditor2.hideSoftKeyboard(editor, editor.textEditor);

        // All four grids and both bars are set on each tap, so whichever panel was open is closed.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.backgroundColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.outlineColorBar.setVisibility(View.GONE);
        editor.backgroundColorBar.setVisibility(View.GONE);

        // textColorAdapter is replaced by a new adapter over CollageConstants.colors on each tap.
        editor.textColorAdapter = new ItemListAdapter(editor, R.layout.kindlelayout43, CollageConstants.colors, editor);
        // Attached right after the field is set, keeping textColorAdapter and colorGrid in step.
        editor.colorGrid.setAdapter(editor.textColorAdapter);
    }
}
