package app.editor.click;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;
import app.collage.CollageConstants;
import app.collage.adapters.ItemListAdapter;

/**
 * Landscape twin of PortraitPanelThreeListener. It shows colorGrid, hides both colour bars,
 * highlights textColorIcon and keeps its adapter in itemListAdapter.
 */
public class LandscapePanelThreeListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro landscapeEditor;

    public LandscapePanelThreeListener(Phtokindlelandscapectiro landscapeEditor) {
        this.landscapeEditor = landscapeEditor;
    }

    @Override
    public void onClick(View v) {
        // Resetting all seven icons keeps a highlight from an earlier panel from lingering beside
        // textColorIcon.
        landscapeEditor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.fontStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.textColorIcon.setBackgroundResource(R.color.txttlberbackprsds);
        landscapeEditor.backTextColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.textLineIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        Phtokindlelandscapectiro.hideSoftKeyboard(landscapeEditor, landscapeEditor.textEditor);
        // Exactly one grid is left visible, colorGrid.
        landscapeEditor.fontGrid.setVisibility(View.GONE);
        landscapeEditor.colorGrid.setVisibility(View.VISIBLE);
        landscapeEditor.backgroundColorGrid.setVisibility(View.GONE);
        landscapeEditor.shadowColorGrid.setVisibility(View.GONE);
        landscapeEditor.outlineColorBar.setVisibility(View.GONE);
        landscapeEditor.backgroundColorBar.setVisibility(View.GONE);
        // A new adapter replaces itemListAdapter on every tap.
        landscapeEditor.itemListAdapter = new ItemListAdapter(
                landscapeEditor,
                R.layout.kindlelayout43,
                CollageConstants.colors,
                landscapeEditor
        );
        landscapeEditor.colorGrid.setAdapter(landscapeEditor.itemListAdapter);
    }
}
