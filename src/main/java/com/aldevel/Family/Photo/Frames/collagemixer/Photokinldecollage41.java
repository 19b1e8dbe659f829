/*
 * A CollageEditor on the ROWS frame set. onCreate hooks the main text field and fills the texture
 * strip and the frame bar, with this editor as the bar's tap handler. showTextDialog opens the
 * text dialog, looks up its tabs, grids and bar boxes into fields, resets alignment and back
 * colour, and then wires one listener per control, each built with this editor. The dialog fields
 * hold nothing until showTextDialog has run, and each new dialog replaces them.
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
import app.collage.CollageConstants;
import app.collage.adapters.FontAdapter;
import app.collage.adapters.FrameGridAdapter;
import app.collage.adapters.ItemListAdapter;
import app.collage.adapters.ItemRowAdapter;
import app.collage.listeners.CellLayouts;
import app.collage.listeners.ColorSeekBarListener;
import app.collage.listeners.DismissDialogClickListener;
import app.collage.listeners.Layout41KeyboardListener;
import app.collage.listeners.Layout41SetStateBListener;
import app.collage.listeners.Layout41SetStateEListener;
import app.collage.listeners.Page41ModeCClick;
import app.collage.listeners.Page41ModeDClick;
import app.collage.listeners.Page41ModeEClick;
import app.collage.listeners.Page41NoopClick;
import app.collage.listeners.PanelKeyboardFocusListener;
import app.collage.listeners.PanelTwoClickListener;
import app.collage.listeners.Photo41FocusListener;
import app.collage.listeners.Photo41FrameClickListener;
import app.collage.listeners.PhotoMenu;
import app.collage.listeners.RemoveTagClickListener41;
import app.collage.listeners.ShapeTabClick;
import app.collage.listeners.StickerTabClick;
import app.collage.listeners.TextAlignToggleListener;
import app.collage.listeners.TextOverlayConfirmListener;

/**
 * Collage editor on the row frames (CellLayouts.ROWS), with a texture strip. Here are the members
 * its listeners use and the wiring that sets each listener on its view.
 */
public class Photokinldecollage41 extends CollageEditor {

    /** The main screen's text field (editorids). */
    public EditText textInput;
    public Dialog fontDialog;
    /**
     * Holds the same array object as FONTS, not a copy, so writing an element here also changes
     * FONTS.
     */
    public String[] fontPaths = FONTS;

    public ImageView keyboardButton;
    public ImageView textStyleButton;
    public ImageView textColorButton;
    public ImageView backColorButton;
    public ImageView shadowColorButton;
    public ImageView lineTextButton;
    public ImageView okayColorButton;
    public GridView textFontGrid;
    public GridView textColorGrid;
    public GridView backColorGrid;
    public GridView shadowColorGrid;
    /** The box of the opacity bar (outlinbackcolors) and of the shadow bar (bckcolors). */
    public View opacityBarLayout;
    public View shadowBarLayout;
    public FrameGridAdapter fontAdapter;
    public ItemListAdapter textColorAdapter;
    public FontAdapter shadowColorAdapter;
    /** Text alignment of the text dialog: 1 centre, 2 left, 3 right (TextAlignToggleListener). */
    public int alignment = 1;
    /**
     * Back colour of the dialog text, reset to transparent on every dialog opening and kept in
     * step with the editor by setTextBackColor.
     */
    public int textBackgroundColor;

    /** Hides the keyboard of the main screen's text field. */
    public static void hideKeyboard(Photokinldecollage41 editor) {
        // Static so code that holds only an editor reference can call it; textInput is null until
        // onCreate has set it.
        hideKeyboard(editor, editor.textInput);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up after super.onCreate so the inherited setup has run; the focus listener below
        // needs this field set first.
        textInput = findViewById(R.id.editorids);
        textInput.setOnFocusChangeListener(new Photo41FocusListener(this));
        // A supplier is passed rather than one listener, so the strip can build its listeners
        // itself.
        fillTextureStrip(() -> new Photo41FrameClickListener(this));
        // The editor itself is the tap handler of the frame bar.
        CellLayouts.ROWS.populate(this, findViewById(R.id.linfrmdids), this);
    }

    @Override
    public float[][][] getShapes(int layoutId) {
        // Uses the same ROWS set that filled the frame bar in onCreate, so the shapes match the
        // frame ids the bar hands out; changing one set without the other would mismatch them.
        return CellLayouts.ROWS.getShapes(layoutId);
    }

    @Override
    public void showTextDialog() {
        // Every lookup below searches this new dialog, so the fields always refer to the controls
        // of the dialog shown now.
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
        // Reset on each opening so a new text does not inherit the previous text's centring or
        // back colour.
        alignment = 1;
        textBackgroundColor = Color.TRANSPARENT;

        // textEditor and opacitySeekBar are inherited and are not looked up here.
        textEditor.setOnFocusChangeListener(new PanelKeyboardFocusListener(this));
        opacitySeekBar.setOnSeekBarChangeListener(new ColorSeekBarListener(this));
        keyboardButton.setOnClickListener(new Layout41KeyboardListener(this));
        textStyleButton.setOnClickListener(new StickerTabClick(this));
        textColorButton.setOnClickListener(new ShapeTabClick(this));
        // The lookups above must come first, because this inline tab reads all seven buttons, the
        // grids and both bar boxes.
        backColorButton.setOnClickListener(new View.OnClickListener() {
            // The back-colour tab: as PanelTwoClickListener, for the back-colour grid and the
            // opacity bar.
            @Override
            public void onClick(View v) {
                // Only the back-colour tab gets the pressed colour; the other six are shown
                // unpressed.
                keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
                textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
                textColorButton.setBackgroundResource(R.drawable.butnoselctores);
                backColorButton.setBackgroundResource(R.color.txttlberbackprsds);
                shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
                lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
                okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
                // Hides the keyboard of the dialog's editor, not the main screen's field, so the
                // grid is not covered.
                hideKeyboard(Photokinldecollage41.this, textEditor);
                textFontGrid.setVisibility(View.GONE);
                textColorGrid.setVisibility(View.GONE);
                backColorGrid.setVisibility(View.VISIBLE);
                shadowColorGrid.setVisibility(View.GONE);
                opacityBarLayout.setVisibility(View.VISIBLE);
                shadowBarLayout.setVisibility(View.GONE);
                // A new adapter over CollageConstants.colors is made on every tap and is not kept
                // in a field.
                backColorGrid.setAdapter(new ItemRowAdapter(Photokinldecollage41.this, R.layout.kindlelayout43, CollageConstants.colors, Photokinldecollage41.this));
            }
        });
        shadowColorButton.setOnClickListener(new PanelTwoClickListener(this));
        lineTextButton.setOnClickListener(new TextAlignToggleListener(this));
        okayColorButton.setOnClickListener(new TextOverlayConfirmListener(this));
        // Called last, after every listener is set, so the dialog opens ready for typing.
        showKeyboard();
    }

    @Override
    public void setStickerButtons(Dialog dialog) {
        // Each of the six sticker buttons gets its own listener bound to this editor.
        dialog.findViewById(R.id.stikbutonsbird).setOnClickListener(new Layout41SetStateEListener(this));
        dialog.findViewById(R.id.stikbutons1).setOnClickListener(new Layout41SetStateBListener(this));
        dialog.findViewById(R.id.stikbutons5).setOnClickListener(new Page41ModeCClick(this));
        dialog.findViewById(R.id.stikbutons2).setOnClickListener(new Page41ModeDClick(this));
        dialog.findViewById(R.id.stikbutons3).setOnClickListener(new Page41NoopClick(this));
        dialog.findViewById(R.id.stikbutons4).setOnClickListener(new Page41ModeEClick(this));
    }

    @Override
    public void addPhotoActions(PhotoMenu menu, BitmapLayer item) {
        // add returns the menu, so Remove and Cancel chain; Remove gets both the layer and the
        // menu's dialog.
        menu.add("Remove", new RemoveTagClickListener41(this, item, menu.dialog))
                .add("Cancel", new DismissDialogClickListener(this, menu.dialog));
    }

    @Override
    public void setTextBackColor(int color) {
        // Stores the colour and paints the dialog's editor with it, so the stored value and the
        // shown colour agree.
        textBackgroundColor = color;
        textEditor.setBackgroundColor(color);
    }
}
