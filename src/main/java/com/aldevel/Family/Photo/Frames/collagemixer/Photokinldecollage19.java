/*
 * Sets up a collage editor screen whose layouts come from IconIdTable. onCreate fills the texture
 * strip and the FrameIconBar layout bar. showTextDialog follows the same steps as editor 12: it
 * stores the dialog's views in public fields, resets the alignment to centre, attaches listeners
 * that each get this editor, and shows the keyboard last. setStickerButtons wires six buttons of
 * the sticker dialog. The photo menu gets only a Cancel entry.
 */
package com.aldevel.Family.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.aldevel.Family.Photo.Frames.R;

import app.collage.BitmapLayer;
import app.collage.adapters.FontAdapter;
import app.collage.adapters.FrameGridAdapter;
import app.collage.adapters.ItemListAdapter;
import app.collage.adapters.ItemRowAdapter;
import app.collage.listeners.Align19CycleClick;
import app.collage.listeners.ColorPickClickListener;
import app.collage.listeners.ConfirmTextBitmapClick;
import app.collage.listeners.DismissClickListenerTwo;
import app.collage.listeners.FrameIconBar;
import app.collage.listeners.IconIdTable;
import app.collage.listeners.Layout19ShowAltListener;
import app.collage.listeners.Layout19ShowListListener;
import app.collage.listeners.NoOpClickListener19;
import app.collage.listeners.Page19KeyboardClick;
import app.collage.listeners.Page19PanelClick;
import app.collage.listeners.Page19PanelTwoClick;
import app.collage.listeners.Photo19ModeAListener;
import app.collage.listeners.Photo19ModeBListener;
import app.collage.listeners.Photo19ModeCListener;
import app.collage.listeners.Photo19ModeDListener;
import app.collage.listeners.PhotoMenu;
import app.collage.listeners.ResetAdapterClickListener19;
import app.collage.listeners.TextAlphaSeekListener19;
import app.collage.listeners.TextFocusKeyboardListener19;
import app.collage.listeners.TextShadowSeekListener;

/**
 * Collage editor for the layouts of IconIdTable (chosen in FrameIconBar), with a texture strip.
 * The text dialog's views carry the same names as in the editors 12, 41 and 49; textEditor is the
 * dialog's editor.
 */
public class Photokinldecollage19 extends CollageEditor {

    /**
     * Replaced on each showTextDialog call, and every view field below is then read from the new
     * dialog.
     */
    public Dialog fontDialog;
    /** kyboards, txtstyles, txtcolor, backtxtcolor, shocilors, lintxts, okaycolors */
    public ImageView keyboardButton;
    public ImageView textStyleButton;
    public ImageView textColorButton;
    public ImageView backColorButton;
    public ImageView shadowColorButton;
    public ImageView lineTextButton;
    public ImageView okayColorButton;
    /** The font grid (gridvietxts) and the text colour grid (gridcoloes). */
    public GridView textFontGrid, textColorGrid;
    /** The background colour grid (gridbaclcolor) and the shadow colour grid (gridcolids). */
    public GridView backColorGrid, shadowColorGrid;
    /** The boxes of the opacity bar (outlinbackcolors) and of the shadow bar (bckcolors). */
    public View opacityBarLayout, shadowBarLayout;
    public FrameGridAdapter fontAdapter;
    public FontAdapter shadowColorAdapter;
    public ItemRowAdapter backColorAdapter;
    public ItemListAdapter textColorAdapter;
    /**
     * The same array object as the inherited FONTS, not a copy.
     */
    public String[] fontPaths = FONTS;
    /** Text alignment: 1 centre, 2 left, 3 right. */
    public int alignment = 1;
    /**
     * Kept equal to the editor's background colour by setTextBackColor.
     */
    public int textBackgroundColor = Color.TRANSPARENT;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lambda makes a new ColorPickClickListener, bound to this editor, each time it is
        // invoked, instead of handing out one shared instance.
        fillTextureStrip(() -> new ColorPickClickListener(this));
        // Fills the linfrmdids container, with this editor passed as the first and the last
        // argument.
        FrameIconBar.populate(this, findViewById(R.id.linfrmdids), this);
    }

    @Override
    public float[][][] getShapes(int layoutId) {
        // Hands the id to IconIdTable and returns its array unchanged.
        return IconIdTable.getShapes(layoutId);
    }

    @Override
    public void showTextDialog() {
        // Every lookup below reads from this dialog. Each button id must exist in it, because the
        // null that findViewById returns for a missing id is dereferenced when the listeners are
        // attached.
        fontDialog = openTextDialog();
        keyboardButton = fontDialog.findViewById(R.id.kyboards);
        textStyleButton = fontDialog.findViewById(R.id.txtstyles);
        textColorButton = fontDialog.findViewById(R.id.txtcolor);
        backColorButton = fontDialog.findViewById(R.id.backtxtcolor);
        shadowColorButton = fontDialog.findViewById(R.id.shocilors);
        lineTextButton = fontDialog.findViewById(R.id.lintxts);
        okayColorButton = fontDialog.findViewById(R.id.okaycolors);
        textFontGrid = fontDialog.findViewById(R.id.gridvietxts);
        textColorGrid = fontDialog.findViewById(R.id.gridcoloes);
        backColorGrid = fontDialog.findViewById(R.id.gridbaclcolor);
        shadowColorGrid = fontDialog.findViewById(R.id.gridcolids);
        opacityBarLayout = fontDialog.findViewById(R.id.outlinbackcolors);
        shadowBarLayout = fontDialog.findViewById(R.id.bckcolors);
        // Reset to centre on every opening, so an earlier text's alignment does not carry over.
        alignment = 1;

        // textEditor, opacitySeekBar and shadowSeekBar are inherited fields, used as they are, not
        // looked up in fontDialog.
        textEditor.setOnFocusChangeListener(new TextFocusKeyboardListener19(this));
        opacitySeekBar.setOnSeekBarChangeListener(new TextAlphaSeekListener19(this));
        shadowSeekBar.setOnSeekBarChangeListener(new TextShadowSeekListener(this));
        keyboardButton.setOnClickListener(new Page19KeyboardClick(this));
        textStyleButton.setOnClickListener(new Page19PanelTwoClick(this));
        textColorButton.setOnClickListener(new Page19PanelClick(this));
        backColorButton.setOnClickListener(new Layout19ShowListListener(this));
        shadowColorButton.setOnClickListener(new Layout19ShowAltListener(this));
        lineTextButton.setOnClickListener(new Align19CycleClick(this));
        okayColorButton.setOnClickListener(new ConfirmTextBitmapClick(this));
        // Runs after all listeners are attached.
        showKeyboard();
    }

    @Override
    public void setTextBackColor(int color) {
        // Stores the colour first, then paints the editor's background with the same value.
        textBackgroundColor = color;
        textEditor.setBackgroundColor(color);
    }

    @Override
    public void setStickerButtons(Dialog dialog) {
        // Each listener gets this editor. All six ids must be in the sticker dialog's layout,
        // since findViewById's result is used at once.
        dialog.findViewById(R.id.stikbutonsbird).setOnClickListener(new Photo19ModeAListener(this));
        dialog.findViewById(R.id.stikbutons1).setOnClickListener(new Photo19ModeBListener(this));
        dialog.findViewById(R.id.stikbutons5).setOnClickListener(new Photo19ModeCListener(this));
        dialog.findViewById(R.id.stikbutons2).setOnClickListener(new Photo19ModeDListener(this));
        dialog.findViewById(R.id.stikbutons3).setOnClickListener(new NoOpClickListener19(this));
        dialog.findViewById(R.id.stikbutons4).setOnClickListener(new ResetAdapterClickListener19(this));
    }

    @Override
    public void addPhotoActions(PhotoMenu menu, BitmapLayer item) {
        // Adds a single entry, so in this editor the menu only offers dismissal through
        // menu.dialog. The item argument is not used here.
        menu.add("Cancel", new DismissClickListenerTwo(this, menu.dialog));
    }
}
