package app.editor.click;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;
import app.collage.CollageConstants;
import app.collage.adapters.ItemRowAdapter;

/**
 * Shows backgroundColorGrid and outlineColorBar in the landscape editor and highlights
 * backTextColorIcon. It runs the same steps as PortraitPanelOneListener but stores the adapter in
 * itemRowAdapter.
 */
public class LandscapePanelOneListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro landscapeEditor;

    public LandscapePanelOneListener(Phtokindlelandscapectiro landscapeEditor) {
        this.landscapeEditor = landscapeEditor;
    }

    @Override
    public void onClick(View v) {
        // Every toolbar icon is reset first. Skipping one would leave a highlight from an earlier
        // panel next to this one.
        landscapeEditor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.fontStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.backTextColorIcon.setBackgroundResource(R.color.txttlberbackprsds);
        landscapeEditor.textLineIcon.setBackgroundResource(R.drawable.butnoselctores);
        landscapeEditor.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        Phtokindlelandscapectiro.hideSoftKeyboard(landscapeEditor, landscapeEditor.textEditor);
        landscapeEditor.fontGrid.setVisibility(View.GONE);
        landscapeEditor.colorGrid.setVisibility(View.GONE);
        landscapeEditor.backgroundColorGrid.setVisibility(View.VISIBLE);
        landscapeEditor.shadowColorGrid.setVisibility(View.GONE);
        landscapeEditor.outlineColorBar.setVisibility(View.VISIBLE);
        landscapeEditor.backgroundColorBar.setVisibility(View.GONE);
        // A new adapter is built on each tap and replaces the previous itemRowAdapter.
        landscapeEditor.itemRowAdapter = new ItemRowAdapter(
                landscapeEditor,
                R.layout.kindlelayout43,
                CollageConstants.colors,
                landscapeEditor
        );
        landscapeEditor.backgroundColorGrid.setAdapter(landscapeEditor.itemRowAdapter);
    }
}
