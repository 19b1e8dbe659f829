/*
 * Tap handler that leaves backgroundColorGrid as the only visible grid in the landscape editor,
 * with outlineColorBar as its paired bar; the two-panel instead pairs backgroundColorBar with
 * shadowColorGrid. Its ItemRowAdapter reads the same CollageConstants.colors list and
 * kindlelayout43 layout as the text- and shadow-colour panels, but each panel uses its own adapter
 * class.
 */
package app.editor.click;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;
import app.collage.CollageConstants;
import app.collage.adapters.ItemRowAdapter;

/**
 * Shows backgroundColorGrid and outlineColorBar in the landscape editor and highlights
 * backTextColorIcon. It runs the same steps as PortraitPanelOneListener but stores the adapter in
 * backColorAdapter.
 */
public class LandscapePanelOneListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro editor;

    public LandscapePanelOneListener(Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The icons are set in a different order here than in the other panels, with shadowIcon
        // before backTextColorIcon, but the result is the same: one highlighted, six reset.
        editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.fontStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.backTextColorIcon.setBackgroundResource(R.color.txttlberbackprsds);
        editor.textLineIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        // The keyboard is dealt with before the visibility changes, as in every panel listener.
        Phtokindlelandscapectiro.hideSoftKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backgroundColorGrid.setVisibility(View.VISIBLE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.outlineColorBar.setVisibility(View.VISIBLE);
        editor.backgroundColorBar.setVisibility(View.GONE);
        // A new adapter is built on each tap and replaces the previous backColorAdapter.
        editor.backColorAdapter = new ItemRowAdapter(
                editor,
                R.layout.kindlelayout43,
                CollageConstants.colors,
                editor
        );
        // Assigned before setAdapter, so backColorAdapter always names the adapter the grid is
        // showing.
        editor.backgroundColorGrid.setAdapter(editor.backColorAdapter);
    }
}
