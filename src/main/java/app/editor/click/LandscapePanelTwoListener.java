/*
 * Opens the shadow panel of the landscape editor, the only panel that shows backgroundColorBar,
 * paired with shadowColorGrid. The highlight goes to shadowIcon, the keyboard helper runs, the
 * other three grids and outlineColorBar are hidden, and a FontAdapter over CollageConstants.colors
 * with kindlelayout43 is attached.
 */
package app.editor.click;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;
import app.collage.CollageConstants;
import app.collage.adapters.FontAdapter;

/**
 * Landscape twin of PortraitPanelTwoListener. It shows shadowColorGrid with backgroundColorBar,
 * highlights shadowIcon and keeps its adapter in shadowColorAdapter.
 */
public class LandscapePanelTwoListener implements View.OnClickListener {

    public final Phtokindlelandscapectiro editor;

    public LandscapePanelTwoListener(Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Only shadowIcon receives txttlberbackprsds; the remaining six of the seven icons are
        // reset.
        editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.fontStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowIcon.setBackgroundResource(R.color.txttlberbackprsds);
        editor.backTextColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textLineIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        // Runs on every tap before visibility changes, as in the other panel listeners.
        Phtokindlelandscapectiro.hideSoftKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backgroundColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.outlineColorBar.setVisibility(View.GONE);
        editor.backgroundColorBar.setVisibility(View.VISIBLE);
        // A fresh adapter replaces shadowColorAdapter each time the panel opens.
        editor.shadowColorAdapter = new FontAdapter(editor, R.layout.kindlelayout43, CollageConstants.colors, editor);
        // Attached after the field is set, so shadowColorAdapter and the grid stay the same
        // object.
        editor.shadowColorGrid.setAdapter(editor.shadowColorAdapter);
    }
}
