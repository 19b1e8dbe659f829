/*
 * A CollageEditor on the COLUMNS frame set. onCreate hooks the main text field, fills the texture
 * strip with ApplyTextureClickListener instances and fills the frame bar, with the editor as its
 * tap handler. showTextDialog opens the text dialog, stores its controls in fields, resets
 * alignment and back colour, then sets one listener on each control, each built with this editor.
 * The photo menu removes a layer inline.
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
import app.collage.listeners.ApplyTextureClickListener;
import app.collage.listeners.BackgroundColorListener;
import app.collage.listeners.BoxAlignToggleClick;
import app.collage.listeners.CellLayouts;
import app.collage.listeners.ColorTabClick;
import app.collage.listeners.DismissDialogClickListener49;
import app.collage.listeners.FocusKeyboardListener;
import app.collage.listeners.FocusLostRefreshListener;
import app.collage.listeners.Layout49KeyboardListener;
import app.collage.listeners.Layout49ShowAltListener;
import app.collage.listeners.Layout49ShowListListener;
import app.collage.listeners.Page49ModeAClick;
import app.collage.listeners.Page49ModeBClick;
import app.collage.listeners.Page49ModeCClick;
import app.collage.listeners.Page49ModeDClick;
import app.collage.listeners.PanelFiveClickListener;
import app.collage.listeners.Photo49EmptyClickListener;
import app.collage.listeners.Photo49ModeEListener;
import app.collage.listeners.PhotoMenu;
import app.collage.listeners.TextSaveClickListener;

/**
 * Collage editor on the column frames (CellLayouts.COLUMNS), with a texture strip. Here are the
 * members its listeners use and the wiring that sets each listener on its view.
 */
public class Photokinldecollage49 extends CollageEditor {

    /** The main screen's text field (editorids). */
    public EditText textInput;
    /**
     * Replaced on each showTextDialog call; the button, grid and bar fields below are read from
     * it.
     */
    public Dialog fontDialog;
    public ImageView keyboardButton;
    public ImageView textStyleButton;
    public ImageView textColorButton;
    public ImageView backColorButton;
    public ImageView shadowColorButton;
    public ImageView lineTextButton;
    public ImageView okayColorButton;
    /** Font grid, text-colour grid, back-colour grid and shadow grid. */
    public GridView textFontGrid;
    public GridView textColorGrid;
    public GridView backColorGrid;
    public GridView shadowColorGrid;
    /** The box of the opacity bar (outlinbackcolors) and of the shadow bar (bckcolors). */
    public View opacityBarLayout;
    public View shadowBarLayout;
    /**
     * Font adapter of the dialog.
     */
    public FrameGridAdapter fontAdapter;
    /**
     * Text-colour adapter of the dialog.
     */
    public ItemListAdapter textColorAdapter;
    /** The shadow-colour adapter (ColorTabClick). */
    public FontAdapter shadowColorAdapter;
    /** The back-colour adapter (PanelFiveClickListener). */
    public ItemRowAdapter backColorAdapter;
    /** The font asset paths. */
    public String[] fontPaths = FONTS;
    /** Text alignment of the text dialog: 1 centre, 2 left, 3 right (BoxAlignToggleClick). */
    public int alignment = 1;
    /**
     * Back colour of the dialog text, transparent after each opening and updated by
     * setTextBackColor.
     */
    public int textBackgroundColor;

    /** Hides the keyboard of the main screen's text field (FocusLostRefreshListener). */
    public static void hideKeyboard(Photokinldecollage49 editor) {
        // Static so a listener holding only the editor can call it; textInput must already be set
        // by onCreate.
        hideKeyboard(editor, editor.textInput);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textInput = findViewById(R.id.editorids);
        // textInput is looked up first, because the focus listener is set on it here.
        textInput.setOnFocusChangeListener(new FocusLostRefreshListener(this));
        // A supplier of listeners, not one listener, is handed to the strip.
        fillTextureStrip(() -> new ApplyTextureClickListener(this));
        // COLUMNS here must stay the same set as in getShapes, or tapped frame ids would map to
        // the wrong shapes.
        CellLayouts.COLUMNS.populate(this, findViewById(R.id.linfrmdids), this);
    }

    @Override
    public float[][][] getShapes(int layoutId) {
        // Shapes for a layout id of the COLUMNS set, the set that filled the frame bar.
        return CellLayouts.COLUMNS.getShapes(layoutId);
    }

    @Override
    public void showTextDialog() {
        // Each lookup that follows searches this newly opened dialog.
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
        // Alignment returns to centre and the back colour to transparent on every opening.
        alignment = 1;
        textBackgroundColor = Color.TRANSPARENT;

        // textEditor and opacitySeekBar are inherited fields, not found in the dialog here.
        textEditor.setOnFocusChangeListener(new FocusKeyboardListener(this));
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundColorListener(this));
        keyboardButton.setOnClickListener(new Layout49KeyboardListener(this));
        textStyleButton.setOnClickListener(new Layout49ShowAltListener(this));
        textColorButton.setOnClickListener(new Layout49ShowListListener(this));
        // Unlike the ROWS editor, the back-colour tab is a listener class, and backColorAdapter is
        // there for it.
        backColorButton.setOnClickListener(new PanelFiveClickListener(this));
        shadowColorButton.setOnClickListener(new ColorTabClick(this));
        lineTextButton.setOnClickListener(new BoxAlignToggleClick(this));
        okayColorButton.setOnClickListener(new TextSaveClickListener(this));
        // Runs after all the wiring, so the keyboard comes up once the dialog is ready.
        showKeyboard();
    }

    @Override
    public void setStickerButtons(Dialog dialog) {
        // Six sticker buttons, each bound to this editor through its own listener.
        dialog.findViewById(R.id.stikbutonsbird).setOnClickListener(new Page49ModeAClick(this));
        dialog.findViewById(R.id.stikbutons1).setOnClickListener(new Page49ModeBClick(this));
        dialog.findViewById(R.id.stikbutons5).setOnClickListener(new Page49ModeCClick(this));
        dialog.findViewById(R.id.stikbutons2).setOnClickListener(new Page49ModeDClick(this));
        dialog.findViewById(R.id.stikbutons3).setOnClickListener(new Photo49EmptyClickListener(this));
        dialog.findViewById(R.id.stikbutons4).setOnClickListener(new Photo49ModeEListener(this));
    }

    /** A Remove action and Cancel. */
    @Override
    public void addPhotoActions(final PhotoMenu menu, final BitmapLayer item) {
        // Remove is handled inline rather than by a listener class; add returns the menu, so
        // Cancel chains on.
        menu.add("Remove", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the layer out of the collage's items; invalidate then redraws the collage
                // without it before the menu closes.
                collageView.items.remove(item);
                collageView.invalidate();
                menu.dialog.dismiss();
            }
        }).add("Cancel", new DismissDialogClickListener49(this, menu.dialog));
    }

    @Override
    public void setTextBackColor(int color) {
        // Keeps the stored colour and the editor's shown background the same.
        textBackgroundColor = color;
        textEditor.setBackgroundColor(color);
    }
}
