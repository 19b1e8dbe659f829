package app.editor.click;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;
import app.collage.adapters.FrameGridAdapter;

/**
 * Landscape twin of PortraitPanelFourListener. It shows fontGrid, highlights fontStyleIcon and
 * keeps its adapter in frameGridAdapter.
 */
public class LandscapePanelFourListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro landscapeEditor;

    public LandscapePanelFourListener(Phtokindlelandscapectiro landscapeEditor) {
        this.landscapeEditor = landscapeEditor;
    }

    @Override
    public void onClick(View v) {
        // Each tap resets every icon, then only fontStyleIcon gets the highlight colour.
        landscapeEditor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.fontStyleIcon.setBackgroundResource(R.color.txttlberbackprsds);
        landscapeEditor.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.backTextColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.textLineIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        Phtokindlelandscapectiro.hideSoftKeyboard(landscapeEditor, landscapeEditor.textEditor);
        landscapeEditor.fontGrid.setVisibility(View.VISIBLE);
        landscapeEditor.colorGrid.setVisibility(View.GONE);
        landscapeEditor.backgroundColorGrid.setVisibility(View.GONE);
        landscapeEditor.shadowColorGrid.setVisibility(View.GONE);
        landscapeEditor.outlineColorBar.setVisibility(View.GONE);
        landscapeEditor.backgroundColorBar.setVisibility(View.GONE);
        // Built from editor.fontPaths with kindlelayout40, not the colour list used by the other
        // panels. A new adapter replaces frameGridAdapter each time.
        landscapeEditor.frameGridAdapter = new FrameGridAdapter(
                landscapeEditor,
                R.layout.kindlelayout40,
                landscapeEditor.fontPaths,
                landscapeEditor
        );
        landscapeEditor.fontGrid.setAdapter(landscapeEditor.frameGridAdapter);
    }
}
