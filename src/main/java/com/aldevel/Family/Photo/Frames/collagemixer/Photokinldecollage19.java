package com.aldevel.Family.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Family.Photo.Frames.R;

import app.collage.BitmapLayer;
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
 * Its listeners name each text-dialog view in two ways; both names of one view hold the same view,
 * and the dialog's editor is both textEditor and textInput.
 */
public class Photokinldecollage19 extends CollageEditor {

    public Dialog editFontDialog;
    public EditText textEditor;
    public EditText textInput;
    /** kyboards, txtstyles, txtcolor, backtxtcolor, shocilors, lintxts, okaycolors */
    public ImageView firstButton, keyboardButton;
    public ImageView secondButton, textStylesButton;
    public ImageView thirdButton, textColorButton;
    public ImageView itemRowButton, backTextColorButton;
    public ImageView fontButton, shapeColorsButton;
    public ImageView sixthButton, lineTextButton;
    public ImageView seventhButton, okColorButton;
    /** The font grid (gridvietxts) and the text colour grid (gridcoloes). */
    public GridView textFontGrid, colorGrid;
    public View firstPanel, secondPanel;
    /** The background colour grid (gridbaclcolor) and the shadow colour grid (gridcolids). */
    public GridView itemRowView, fontListView;
    public View bgColorGrid, shadowColorGrid;
    /** The boxes of the opacity bar (outlinbackcolors) and of the shadow bar (bckcolors). */
    public LinearLayout itemRowPanel, fontPanel;
    public View outlineBackColorLayout, backColorLayout;
    /** The adapter of the grid last opened of the font grid (FrameGridAdapter) and the shadow grid (FontAdapter). */
    public BaseAdapter fontAdapter;
    public ItemRowAdapter itemRowAdapter;
    public ItemListAdapter colorAdapter;
    public String[] fontPaths = FONTS;
    /** Text alignment: 1 centre, 2 left, 3 right. */
    public int alignment = 1;
    public int bgColor = Color.TRANSPARENT;

    public static void hideSoftKeyboardFor(Context context, View view) {
        Photokinldecollage6.hideKeyboard(context, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillTextureStrip(() -> new ColorPickClickListener(this));
        FrameIconBar.populate(this, findViewById(R.id.linfrmdids), this);
    }

    @Override
    public float[][][] getShapes(int layoutId) {
        return IconIdTable.getShapes(layoutId);
    }

    @Override
    public void showTextDialog() {
        editFontDialog = openTextDialog();
        textEditor = textInput = dialogEditor;
        firstButton = keyboardButton = editFontDialog.findViewById(R.id.kyboards);
        secondButton = textStylesButton = editFontDialog.findViewById(R.id.txtstyles);
        thirdButton = textColorButton = editFontDialog.findViewById(R.id.txtcolor);
        itemRowButton = backTextColorButton = editFontDialog.findViewById(R.id.backtxtcolor);
        fontButton = shapeColorsButton = editFontDialog.findViewById(R.id.shocilors);
        sixthButton = lineTextButton = editFontDialog.findViewById(R.id.lintxts);
        seventhButton = okColorButton = editFontDialog.findViewById(R.id.okaycolors);
        textFontGrid = editFontDialog.findViewById(R.id.gridvietxts);
        firstPanel = textFontGrid;
        colorGrid = editFontDialog.findViewById(R.id.gridcoloes);
        secondPanel = colorGrid;
        itemRowView = editFontDialog.findViewById(R.id.gridbaclcolor);
        bgColorGrid = itemRowView;
        fontListView = editFontDialog.findViewById(R.id.gridcolids);
        shadowColorGrid = fontListView;
        itemRowPanel = editFontDialog.findViewById(R.id.outlinbackcolors);
        outlineBackColorLayout = itemRowPanel;
        fontPanel = editFontDialog.findViewById(R.id.bckcolors);
        backColorLayout = fontPanel;
        alignment = 1;

        textEditor.setOnFocusChangeListener(new TextFocusKeyboardListener19(this));
        opacitySeekBar.setOnSeekBarChangeListener(new TextAlphaSeekListener19(this));
        shadowSeekBar.setOnSeekBarChangeListener(new TextShadowSeekListener(this));
        keyboardButton.setOnClickListener(new Page19KeyboardClick(this));
        textStylesButton.setOnClickListener(new Page19PanelTwoClick(this));
        textColorButton.setOnClickListener(new Page19PanelClick(this));
        backTextColorButton.setOnClickListener(new Layout19ShowListListener(this));
        shapeColorsButton.setOnClickListener(new Layout19ShowAltListener(this));
        lineTextButton.setOnClickListener(new Align19CycleClick(this));
        okColorButton.setOnClickListener(new ConfirmTextBitmapClick(this));
        showKeyboard();
    }

    @Override
    public void setTextBackColor(int color) {
        bgColor = color;
        textEditor.setBackgroundColor(color);
    }

    @Override
    public void setStickerButtons(Dialog dialog) {
        dialog.findViewById(R.id.stikbutonsbird).setOnClickListener(new Photo19ModeAListener(this));
        dialog.findViewById(R.id.stikbutons1).setOnClickListener(new Photo19ModeBListener(this));
        dialog.findViewById(R.id.stikbutons5).setOnClickListener(new Photo19ModeCListener(this));
        dialog.findViewById(R.id.stikbutons2).setOnClickListener(new Photo19ModeDListener(this));
        dialog.findViewById(R.id.stikbutons3).setOnClickListener(new NoOpClickListener19(this));
        dialog.findViewById(R.id.stikbutons4).setOnClickListener(new ResetAdapterClickListener19(this));
    }

    @Override
    public void addPhotoActions(PhotoMenu menu, BitmapLayer item) {
        menu.add("Cancel", new DismissClickListenerTwo(this, menu.dialog));
    }
}
