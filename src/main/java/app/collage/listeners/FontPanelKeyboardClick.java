/*
 * Gives the keyboard tab of the Photokinldecollage26 editor the txttlberbackprsds background,
 * resets the other six buttons, and toggles the soft keyboard through InputMethodManager.
 */
package app.collage.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage26;

/**
 * No grid or layout visibility is changed here, so whichever panel was shown before stays shown
 * while the keyboard toggles.
 */
public class FontPanelKeyboardClick implements View.OnClickListener {
    public final Photokinldecollage26 editor;

    public FontPanelKeyboardClick(Photokinldecollage26 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        editor.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        editor.confirmColorButton.setBackgroundResource(R.drawable.butnoselctores);

        InputMethodManager imm = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden, using SHOW_FORCED. When the
        // keyboard is shown, HIDE_IMPLICIT_ONLY decides whether it hides.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
