/*
 * Opens the font panel of the landscape editor: it moves the highlight to fontStyleIcon, calls
 * hideSoftKeyboard, makes fontGrid the only visible grid with both colour bars hidden, and
 * attaches a newly built adapter. All six views are set on every tap, so the result does not
 * depend on which panel was open before.
 */
package app.editor.click;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;
import app.collage.adapters.FrameGridAdapter;

/**
 * Landscape twin of PortraitPanelFourListener. It shows fontGrid, highlights fontStyleIcon and
 * keeps its adapter in fontAdapter.
 */
public class LandscapePanelFourListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro editor;

    public LandscapePanelFourListener(Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Seven icons are set on each tap, six to butnoselctores and the tapped one to
        // txttlberbackprsds, so exactly one stays highlighted.
        editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.fontStyleIcon.setBackgroundResource(R.color.txttlberbackprsds);
        editor.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.backTextColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textLineIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        // Runs before the grids switch; the panel listeners only call this editor method, while
        // the keyboard listeners toggle the keyboard instead.
        Phtokindlelandscapectiro.hideSoftKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backgroundColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.outlineColorBar.setVisibility(View.GONE);
        editor.backgroundColorBar.setVisibility(View.GONE);
        // Built from editor.fontPaths with kindlelayout40, not the colour list used by the other
        // panels. A new adapter replaces fontAdapter each time.
        editor.fontAdapter = new FrameGridAdapter(
                editor,
                R.layout.kindlelayout40,
                editor.fontPaths,
                editor
        );
        // The field is assigned before setAdapter, so fontAdapter and the grid refer to the same
        // adapter once the tap returns.
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
