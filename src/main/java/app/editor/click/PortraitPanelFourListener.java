/*
 * Portrait font panel: highlights fontStyleIcon, calls hideSoftKeyboard, leaves fontGrid as the
 * only visible grid with both colour bars hidden, and attaches a new FrameGridAdapter built from
 * editor.fontPaths. Every tap sets all six views, so the result does not depend on the panel shown
 * before.
 */
package app.editor.click;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokinldeeditor2;
import app.collage.adapters.FrameGridAdapter;

public class PortraitPanelFourListener implements View.OnClickListener {

    public final Photokinldeeditor2 editor;

    public PortraitPanelFourListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // One icon is highlighted and six reset, the same seven-icon pattern as every listener
        // here.
        editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.fontStyleIcon.setBackgroundResource(R.color.txttlberbackprsds);
        editor.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.backTextColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textLineIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.okIcon.setBackgroundResource(R.drawable.butnoselctores);

        // Called before visibility changes; the panel listeners never toggle the keyboard
        // themselves.
        Photokinldeeditor2.hideSoftKeyboard(editor, editor.textEditor);

        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backgroundColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.outlineColorBar.setVisibility(View.GONE);
        editor.backgroundColorBar.setVisibility(View.GONE);

        // This grid uses kindlelayout40 and editor.fontPaths, while the colour grids use
        // kindlelayout43 and CollageConstants.colors. fontAdapter is rebuilt on each tap.
        editor.fontAdapter = new FrameGridAdapter(
                editor,
                R.layout.kindlelayout40,
                editor.fontPaths,
                editor
        );
        // Assigned before setAdapter, so fontAdapter always matches what fontGrid shows.
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
