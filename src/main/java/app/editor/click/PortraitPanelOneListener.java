/*
 * Portrait panel that shows backgroundColorGrid together with outlineColorBar and highlights
 * backTextColorIcon. It hides the other grids and backgroundColorBar, calls hideSoftKeyboard, and
 * attaches an ItemRowAdapter over CollageConstants.colors with kindlelayout43, stored in
 * backColorAdapter.
 */
package app.editor.click;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokinldeeditor2;
import app.collage.CollageConstants;
import app.collage.adapters.ItemRowAdapter;

public class PortraitPanelOneListener implements View.OnClickListener {

    public final Photokinldeeditor2 editor;

    public PortraitPanelOneListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // shadowIcon is set before backTextColorIcon here, unlike the other panels, but exactly
        // one of the seven icons still ends up highlighted.
        editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.fontStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.backTextColorIcon.setBackgroundResource(R.color.txttlberbackprsds);
        editor.textLineIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldeeditor2.hideSoftKeyboard(editor, editor.textEditor);
        // outlineColorBar is visible only in this panel and its landscape twin; every other
        // listener that changes grids hides it.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backgroundColorGrid.setVisibility(View.VISIBLE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.outlineColorBar.setVisibility(View.VISIBLE);
        editor.backgroundColorBar.setVisibility(View.GONE);
        // A new adapter over CollageConstants.colors replaces backColorAdapter on every tap.
        editor.backColorAdapter = new ItemRowAdapter(
                editor,
                R.layout.kindlelayout43,
                CollageConstants.colors,
                editor
        );
        // Grid and field are updated together, so backColorAdapter names the adapter in use.
        editor.backgroundColorGrid.setAdapter(editor.backColorAdapter);
    }
}
