/*
 * Switches the landscape editor to colorGrid: it moves the highlight to textColorIcon, calls
 * hideSoftKeyboard, hides the other three grids and both bars, then builds an ItemListAdapter over
 * CollageConstants.colors with kindlelayout43. The editor is passed as both the first and last
 * constructor argument, as in every panel listener here.
 */
package app.editor.click;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;
import app.collage.CollageConstants;
import app.collage.adapters.ItemListAdapter;

/**
 * Landscape twin of PortraitPanelThreeListener. It shows colorGrid, hides both colour bars,
 * highlights textColorIcon and keeps its adapter in textColorAdapter.
 */
public class LandscapePanelThreeListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro editor;

    public LandscapePanelThreeListener(Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // textColorIcon is the only one of the seven icons set to txttlberbackprsds; the other six
        // return to butnoselctores.
        editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.fontStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorIcon.setBackgroundResource(R.color.txttlberbackprsds);
        editor.backTextColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textLineIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        Phtokindlelandscapectiro.hideSoftKeyboard(editor, editor.textEditor);
        // Four grids and two bars are set explicitly, so a panel opened earlier is always closed
        // whatever its state.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.backgroundColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.outlineColorBar.setVisibility(View.GONE);
        editor.backgroundColorBar.setVisibility(View.GONE);
        // A new adapter replaces textColorAdapter on every tap.
        editor.textColorAdapter = new ItemListAdapter(
                editor,
                R.layout.kindlelayout43,
                CollageConstants.colors,
                editor
        );
        // The grid is given the adapter just stored, keeping textColorAdapter and colorGrid in
        // step.
        editor.colorGrid.setAdapter(editor.textColorAdapter);
    }
}
