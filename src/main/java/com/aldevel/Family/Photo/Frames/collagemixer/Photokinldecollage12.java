package com.aldevel.Family.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import app.sticker.ColorStateAdapter;

/**
 * Collage editor for the layouts of ShapeIdsOne (chosen in ShapeGridOne's bar). Its listeners name
 * each text-dialog view in up to three ways; all names of one view hold the same view, and the
 * dialog's editor is both textEditView and textInput.
 */
public class Photokinldecollage12 extends CollageEditor {

    /** The main screen's text field (editorids). */
    public EditText textField;
    public Dialog textDialog;
    public EditText textEditView;
    public EditText textInput;
    /** kyboards */
    public ImageView firstButton, toolButtonOne, keyboardButton;
    /** txtstyles */
    public ImageView secondButton, toolButtonTwo, closeOnBack;
    /** txtcolor */
    public ImageView thirdButton, toolButtonThree, textColorButton;
    /** backtxtcolor */
    public ImageView itemRowButton, toolButtonFour, backColorButton;
    /** shocilors */
    public ImageView fontButton, toolButtonFive, shadowColorButton;
    /** lintxts */
    public ImageView alignButton, toolButtonSix, lineTextButton;
    /** okaycolors */
    public ImageView seventhButton, imageViewRight;
    /** The font grid (gridvietxts) and the text colour grid (gridcoloes). */
    public GridView frameGridView, itemGridView;
    public View firstPanel, secondPanel;
    /** The background colour grid (gridbaclcolor) and the shadow colour grid (gridcolids). */
    public GridView itemRowView, fontListView;
    public View panelOne, panelTwo;
    /** The boxes of the opacity bar (outlinbackcolors) and of the shadow bar (bckcolors). */
    public LinearLayout itemRowPanel, fontPanel;
    public View panelThree, panelFour;
    public FontAdapter fontAdapter;
    public ItemRowAdapter itemRowAdapter;
    public ItemListAdapter itemListAdapter;
    public FrameGridAdapter frameGridAdapter;
    /** The sticker dialog's adapter, under the names its buttons use. */
    public ColorStateAdapter colorStateAdapter, colorAdapter;
    public String[] fontAssetPaths = FONTS;
    /** Text alignment: 1 centre, 2 left, 3 right. */
    public int alignState = 1;
    public int backgroundColor = Color.TRANSPARENT;

    public static void hideKeyboardFor(Context context, View view) {
        Photokinldecollage6.hideKeyboard(context, view);
    }

    /** Hides the keyboard of the main screen's text field. */
    public static void hideKeyboard(Photokinldecollage12 editor) {
        Photokinldecollage6.hideKeyboard(editor, editor.textField);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textField = findViewById(R.id.editorids);
        textField.setOnFocusChangeListener(new FocusLostRefreshListener12(this));
        // No frame texture to choose here.
        findViewById(R.id.txtuersbybacjk).setVisibility(View.GONE);
        ShapeGridOne.populateGrid(this, findViewById(R.id.linfrmdids), this);
    }

    @Override
    public float[][][] getShapes(int layoutId) {
        return ShapeIdsOne.getShapes(layoutId);
    }

    @Override
    public void showTextDialog() {
        textDialog = openTextDialog();
        textEditView = textInput = dialogEditor;
        firstButton = toolButtonOne = keyboardButton = textDialog.findViewById(R.id.kyboards);
        secondButton = toolButtonTwo = closeOnBack = textDialog.findViewById(R.id.txtstyles);
        thirdButton = toolButtonThree = textColorButton = textDialog.findViewById(R.id.txtcolor);
        itemRowButton = toolButtonFour = backColorButton = textDialog.findViewById(R.id.backtxtcolor);
        fontButton = toolButtonFive = shadowColorButton = textDialog.findViewById(R.id.shocilors);
        alignButton = toolButtonSix = lineTextButton = textDialog.findViewById(R.id.lintxts);
        seventhButton = imageViewRight = textDialog.findViewById(R.id.okaycolors);
        frameGridView = textDialog.findViewById(R.id.gridvietxts);
        firstPanel = frameGridView;
        itemGridView = textDialog.findViewById(R.id.gridcoloes);
        secondPanel = itemGridView;
        itemRowView = textDialog.findViewById(R.id.gridbaclcolor);
        panelOne = itemRowView;
        fontListView = textDialog.findViewById(R.id.gridcolids);
        panelTwo = fontListView;
        itemRowPanel = textDialog.findViewById(R.id.outlinbackcolors);
        panelThree = itemRowPanel;
        fontPanel = textDialog.findViewById(R.id.bckcolors);
        panelFour = fontPanel;
        alignState = 1;

        textEditView.setOnFocusChangeListener(new TextFocusKeyboardListener(this));
        opacitySeekBar.setOnSeekBarChangeListener(new TextAlphaSeekListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowColorSeekListener(this));
        keyboardButton.setOnClickListener(new Page12KeyboardClick(this));
        closeOnBack.setOnClickListener(new Page12PanelClick(this));
        textColorButton.setOnClickListener(new Page12GridClick(this));
        backColorButton.setOnClickListener(new Layout12ShowListListener(this));
        shadowColorButton.setOnClickListener(new Layout12ShowAltListener(this));
        alignButton.setOnClickListener(new Layout12AlignToggleListener(this));
        imageViewRight.setOnClickListener(new SaveTextBitmapClick(this));
        showKeyboard();
    }

    @Override
    public void setTextBackColor(int color) {
        backgroundColor = color;
        textEditView.setBackgroundColor(color);
    }

    @Override
    public void setStickerButtons(Dialog dialog) {
        colorStateAdapter = colorAdapter = stickerAdapter;
        dialog.findViewById(R.id.stikbutonsbird).setOnClickListener(new Page12ModeAClick(this));
        dialog.findViewById(R.id.stikbutons1).setOnClickListener(new Page12ModeBClick(this));
        dialog.findViewById(R.id.stikbutons5).setOnClickListener(new Photo12ModeCListener(this));
        dialog.findViewById(R.id.stikbutons2).setOnClickListener(new Photo12ModeDListener(this));
        dialog.findViewById(R.id.stikbutons3).setOnClickListener(new Photo12EmptyClickListener(this));
        dialog.findViewById(R.id.stikbutons4).setOnClickListener(new ResetAdapterClickListener12(this));
    }

    @Override
    public void addPhotoActions(PhotoMenu menu, BitmapLayer item) {
        menu.add("Remove", new RemoveItemClickListener(this, item, menu.dialog))
                .add("Cancel", new DismissClickListener(this, menu.dialog));
    }
}
