/*
 * Sets up a collage editor screen. In onCreate it binds the main text field, gives it a focus
 * listener, hides the texture row and fills the layout bar from ShapeGridOne. getShapes answers
 * layout lookups from ShapeIdsOne. showTextDialog opens the text dialog, stores its buttons, grids
 * and bar boxes in public fields, resets the alignment, and only then attaches listeners that each
 * receive this editor. That way every field is set before any of those listeners can fire.
 * setStickerButtons wires six sticker buttons, and addPhotoActions gives the photo menu a Remove
 * and a Cancel entry.
 */
package com.aldevel.Family.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.aldevel.Family.Photo.Frames.R;

import app.collage.BitmapLayer;
import app.collage.adapters.FontAdapter;
import app.collage.adapters.FrameGridAdapter;
import app.collage.adapters.ItemListAdapter;
import app.collage.adapters.ItemRowAdapter;
import app.collage.listeners.DismissClickListener;
import app.collage.listeners.FocusLostRefreshListener12;
import app.collage.listeners.Layout12AlignToggleListener;
import app.collage.listeners.Layout12ShowAltListener;
import app.collage.listeners.Layout12ShowListListener;
import app.collage.listeners.Page12GridClick;
import app.collage.listeners.Page12KeyboardClick;
import app.collage.listeners.Page12ModeAClick;
import app.collage.listeners.Page12ModeBClick;
import app.collage.listeners.Page12PanelClick;
import app.collage.listeners.Photo12EmptyClickListener;
import app.collage.listeners.Photo12ModeCListener;
import app.collage.listeners.Photo12ModeDListener;
import app.collage.listeners.PhotoMenu;
import app.collage.listeners.RemoveItemClickListener;
import app.collage.listeners.ResetAdapterClickListener12;
import app.collage.listeners.SaveTextBitmapClick;
import app.collage.listeners.ShadowColorSeekListener;
import app.collage.listeners.ShapeGridOne;
import app.collage.listeners.ShapeIdsOne;
import app.collage.listeners.TextAlphaSeekListener;
import app.collage.listeners.TextFocusKeyboardListener;

/**
 * Collage editor for the layouts of ShapeIdsOne (chosen in ShapeGridOne's bar). The text dialog's
 * views carry the same names as in the editors 19, 41 and 49; textEditor is the dialog's editor.
 */
public class Photokinldecollage12 extends CollageEditor {

    /** The main screen's text field (editorids). */
    public EditText textInput;
    /**
     * Holds the dialog from the latest showTextDialog call; each call replaces it, and every view
     * field below is read again from the new dialog.
     */
    public Dialog fontDialog;
    /** kyboards */
    public ImageView keyboardButton;
    /** txtstyles */
    public ImageView textStyleButton;
    /** txtcolor */
    public ImageView textColorButton;
    /** backtxtcolor */
    public ImageView backColorButton;
    /** shocilors */
    public ImageView shadowColorButton;
    /** lintxts */
    public ImageView lineTextButton;
    /** okaycolors */
    public ImageView okayColorButton;
    /** The font grid (gridvietxts) and the text colour grid (gridcoloes). */
    public GridView textFontGrid, textColorGrid;
    /** The background colour grid (gridbaclcolor) and the shadow colour grid (gridcolids). */
    public GridView backColorGrid, shadowColorGrid;
    /** The boxes of the opacity bar (outlinbackcolors) and of the shadow bar (bckcolors). */
    public View opacityBarLayout, shadowBarLayout;
    public FontAdapter shadowColorAdapter;
    public ItemRowAdapter backColorAdapter;
    public ItemListAdapter textColorAdapter;
    public FrameGridAdapter fontAdapter;
    /**
     * Starts as the same array object as the inherited FONTS, not a copy, so writing an element
     * through either name changes both.
     */
    public String[] fontPaths = FONTS;
    /** Text alignment: 1 centre, 2 left, 3 right. */
    public int alignment = 1;
    /**
     * Kept equal to the editor's background colour by setTextBackColor.
     */
    public int textBackgroundColor = Color.TRANSPARENT;

    /** Hides the keyboard of the main screen's text field. */
    public static void hideKeyboard(Photokinldecollage12 editor) {
        // Passes the main screen's field to the two-argument inherited overload. textInput is
        // assigned only in onCreate, so a call before that passes null.
        hideKeyboard(editor, editor.textInput);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before the lookups below, which read from the activity's current layout.
        super.onCreate(savedInstanceState);
        textInput = findViewById(R.id.editorids);
        // The listener is given this editor, so it reaches the public fields through it.
        textInput.setOnFocusChangeListener(new FocusLostRefreshListener12(this));
        // No frame texture to choose here.
        findViewById(R.id.txtuersbybacjk).setVisibility(View.GONE);
        // Fills the linfrmdids container; this editor is passed as both the first and the last
        // argument.
        ShapeGridOne.populateGrid(this, findViewById(R.id.linfrmdids), this);
    }

    @Override
    public float[][][] getShapes(int layoutId) {
        // Hands the id to ShapeIdsOne and returns its array as it is, with no copy or check here.
        return ShapeIdsOne.getShapes(layoutId);
    }

    @Override
    public void showTextDialog() {
        // Every lookup below reads from this dialog. The buttons are dereferenced when listeners
        // are attached, so each id must be in the dialog's layout, because findViewById returns
        // null for an id it cannot find.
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
        // Reset to centre each time the dialog opens, so the alignment chosen for an earlier text
        // does not carry over.
        alignment = 1;

        // textEditor and the two seek bars are inherited fields, used directly rather than looked
        // up in fontDialog here.
        textEditor.setOnFocusChangeListener(new TextFocusKeyboardListener(this));
        opacitySeekBar.setOnSeekBarChangeListener(new TextAlphaSeekListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowColorSeekListener(this));
        keyboardButton.setOnClickListener(new Page12KeyboardClick(this));
        textStyleButton.setOnClickListener(new Page12PanelClick(this));
        textColorButton.setOnClickListener(new Page12GridClick(this));
        backColorButton.setOnClickListener(new Layout12ShowListListener(this));
        shadowColorButton.setOnClickListener(new Layout12ShowAltListener(this));
        lineTextButton.setOnClickListener(new Layout12AlignToggleListener(this));
        okayColorButton.setOnClickListener(new SaveTextBitmapClick(this));
        // Comes last, after every listener is attached.
        showKeyboard();
    }

    @Override
    public void setTextBackColor(int color) {
        // The field and the editor's background always receive the same colour, in this order.
        textBackgroundColor = color;
        textEditor.setBackgroundColor(color);
    }

    @Override
    public void setStickerButtons(Dialog dialog) {
        // Each of the six ids must be in the sticker dialog, since the null that findViewById
        // returns for a missing id is used at once. Each listener gets this editor.
        dialog.findViewById(R.id.stikbutonsbird).setOnClickListener(new Page12ModeAClick(this));
        dialog.findViewById(R.id.stikbutons1).setOnClickListener(new Page12ModeBClick(this));
        dialog.findViewById(R.id.stikbutons5).setOnClickListener(new Photo12ModeCListener(this));
        dialog.findViewById(R.id.stikbutons2).setOnClickListener(new Photo12ModeDListener(this));
        dialog.findViewById(R.id.stikbutons3).setOnClickListener(new Photo12EmptyClickListener(this));
        dialog.findViewById(R.id.stikbutons4).setOnClickListener(new ResetAdapterClickListener12(this));
    }

    @Override
    public void addPhotoActions(PhotoMenu menu, BitmapLayer item) {
        // Adds the entries in order, Remove and then Cancel. Both listeners receive menu.dialog,
        // and Remove also receives the item the menu was opened for.
        menu.add("Remove", new RemoveItemClickListener(this, item, menu.dialog))
                .add("Cancel", new DismissClickListener(this, menu.dialog));
    }
}
