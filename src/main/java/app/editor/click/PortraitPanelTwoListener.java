/*
 * Portrait shadow panel: highlights shadowIcon, calls hideSoftKeyboard, and shows shadowColorGrid
 * together with backgroundColorBar, the only listener in portrait that shows that bar. A
 * FontAdapter over CollageConstants.colors with kindlelayout43 is built and attached on each tap.
 */
package app.editor.click;

import android.view.View;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokinldeeditor2;
import app.collage.CollageConstants;
import app.collage.adapters.FontAdapter;

public class PortraitPanelTwoListener implements View.OnClickListener {

    public final Photokinldeeditor2 editor;

    public PortraitPanelTwoListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Exactly one of the seven icons, shadowIcon, gets txttlberbackprsds.
        editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.fontStyleIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowIcon.setBackgroundResource(R.color.txttlberbackprsds);
        editor.backTextColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.textLineIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.okIcon.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldeeditor2.hideSoftKeyboard(editor, editor.textEditor);

        // The other three grids and outlineColorBar are hidden explicitly, independent of prior
        // state.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backgroundColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.outlineColorBar.setVisibility(View.GONE);
        editor.backgroundColorBar.setVisibility(View.VISIBLE);

        // shadowColorAdapter is rebuilt over CollageConstants.colors on every tap.
        editor.shadowColorAdapter = new FontAdapter(editor, R.layout.kindlelayout43, CollageConstants.colors, editor);
        // Set after the field, so shadowColorAdapter and the grid refer to the same adapter.
        editor.shadowColorGrid.setAdapter(editor.shadowColorAdapter);
    }
}
