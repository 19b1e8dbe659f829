package app.editor.click;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;
import app.collage.CollageConstants;
import app.collage.adapters.FontAdapter;

/**
 * Landscape twin of PortraitPanelTwoListener. It shows shadowColorGrid with backgroundColorBar,
 * highlights shadowIcon and keeps its adapter in fontAdapter.
 */
public class LandscapePanelTwoListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro landscapeEditor;

    public LandscapePanelTwoListener(Phtokindlelandscapectiro landscapeEditor) {
        this.landscapeEditor = landscapeEditor;
    }

    @Override
    public void onClick(View v) {
        // Each icon gets either the plain selector or the highlight colour. Only shadowIcon gets
        // the colour here.
        landscapeEditor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.fontStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.shadowIcon.setBackgroundResource(R.color.txttlberbackprsds);
        landscapeEditor.backTextColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.textLineIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        // Closes the keyboard so the grid is not left under it.
        Phtokindlelandscapectiro.hideSoftKeyboard(landscapeEditor, landscapeEditor.textEditor);
        landscapeEditor.fontGrid.setVisibility(View.GONE);
        landscapeEditor.colorGrid.setVisibility(View.GONE);
        landscapeEditor.backgroundColorGrid.setVisibility(View.GONE);
        landscapeEditor.shadowColorGrid.setVisibility(View.VISIBLE);
        landscapeEditor.outlineColorBar.setVisibility(View.GONE);
        landscapeEditor.backgroundColorBar.setVisibility(View.VISIBLE);
        // A fresh adapter replaces fontAdapter each time the panel opens.
        landscapeEditor.fontAdapter = new FontAdapter(landscapeEditor, R.layout.kindlelayout43, CollageConstants.colors, landscapeEditor);
        landscapeEditor.shadowColorGrid.setAdapter(landscapeEditor.fontAdapter);
    }
}
