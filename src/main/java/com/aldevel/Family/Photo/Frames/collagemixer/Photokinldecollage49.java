package com.aldevel.Family.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.graphics.Bitmap;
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
import app.sticker.ColorStateAdapter;

/**
 * Collage editor on the column frames (CellLayouts.COLUMNS), with a texture strip. Here are the
 * members its listeners use and the wiring that sets each listener on its view.
 */
public class Photokinldecollage49 extends CollageEditor {

    /** The main screen's text field (editorids). */
    public EditText quickTextInput;
    public Dialog editFontDialog;
    /** The text dialog's editor, as the Layout49 listeners name it. */
    public EditText textEditor, textInput;
    public ImageView keyboardButton;
    public ImageView textStylesButton;
    public ImageView textColorButton;
    public ImageView backTextColorButton;
    public ImageView shockColorButton;
    public ImageView lineTextButton;
    public ImageView okButton;
    /** The style, text colour, back colour, shadow, align and OK buttons, as the Layout49 listeners name them. */
    public ImageView frameButton;
    public ImageView itemListButton;
    public ImageView fourthButton;
    public ImageView fifthButton;
    public ImageView sixthButton;
    public ImageView seventhButton;
    /** Font grid, text-colour grid, back-colour grid and shadow grid. */
    public GridView frameGridView;
    public GridView itemListView;
    public GridView backgroundColorGrid;
    public GridView colorIdGrid;
    public View textStyleGrid;
    public View colorGrid;
    public View thirdPanel;
    public View fourthPanel;
    /** The box of the opacity bar (outlinbackcolors) and of the shadow bar (bckcolors). */
    public View outlineBackColorLayout;
    public View backColorLayout;
    public View fifthPanel;
    public View sixthPanel;
    public FrameGridAdapter frameGridAdapter;
    public ItemListAdapter itemListAdapter;
    /** The shadow-colour adapter (ColorTabClick). */
    public FontAdapter backgroundColorAdapter;
    /** The back-colour adapter (PanelFiveClickListener). */
    public ItemRowAdapter textColorAdapter;
    /** The sticker dialog's adapter, as the Page49 buttons name it (stickerAdapter for the others). */
    public ColorStateAdapter colorStateAdapter;
    /** The font asset paths. */
    public String[] frameItems = FONTS;
    /** Text alignment of the text dialog: 1 centre, 2 left, 3 right (BoxAlignToggleClick). */
    public int textAlign = 1;
    public int textBackgroundColor;
    /** The texture the texture cells last applied (ApplyTextureClickListener); a new frame gets it. */
    public int textureResId;

    /** Hides the keyboard of the quick-text field (FocusLostRefreshListener). */
    public static void hideKeyboard(Photokinldecollage49 owner) {
        hideKeyboard(owner, owner.quickTextInput);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textureResId = textureRes;
        quickTextInput = findViewById(R.id.editorids);
        quickTextInput.setOnFocusChangeListener(new FocusLostRefreshListener(this));
        fillTextureStrip(() -> new ApplyTextureClickListener(this));
        CellLayouts.COLUMNS.populate(this, findViewById(R.id.linfrmdids), this);
    }

    @Override
    public float[][][] getShapes(int layoutId) {
        return CellLayouts.COLUMNS.getShapes(layoutId);
    }

    @Override
    public void onFrameSelected(int frameId) {
        textureRes = textureResId;
        super.onFrameSelected(frameId);
    }

    @Override
    public void showTextDialog() {
        Dialog dialog = editFontDialog = openTextDialog();
        textEditor = textInput = dialogEditor;
        keyboardButton = dialog.findViewById(R.id.kyboards);
        textStylesButton = frameButton = dialog.findViewById(R.id.txtstyles);
        textColorButton = itemListButton = dialog.findViewById(R.id.txtcolor);
        backTextColorButton = fourthButton = dialog.findViewById(R.id.backtxtcolor);
        shockColorButton = fifthButton = dialog.findViewById(R.id.shocilors);
        lineTextButton = sixthButton = dialog.findViewById(R.id.lintxts);
        okButton = seventhButton = dialog.findViewById(R.id.okaycolors);
        textStyleGrid = frameGridView = dialog.findViewById(R.id.gridvietxts);
        colorGrid = itemListView = dialog.findViewById(R.id.gridcoloes);
        thirdPanel = backgroundColorGrid = dialog.findViewById(R.id.gridbaclcolor);
        fourthPanel = colorIdGrid = dialog.findViewById(R.id.gridcolids);
        fifthPanel = outlineBackColorLayout = dialog.findViewById(R.id.outlinbackcolors);
        sixthPanel = backColorLayout = dialog.findViewById(R.id.bckcolors);
        textAlign = 1;
        textBackgroundColor = 0;

        textEditor.setOnFocusChangeListener(new FocusKeyboardListener(this));
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundColorListener(this));
        keyboardButton.setOnClickListener(new Layout49KeyboardListener(this));
        textStylesButton.setOnClickListener(new Layout49ShowAltListener(this));
        textColorButton.setOnClickListener(new Layout49ShowListListener(this));
        backTextColorButton.setOnClickListener(new PanelFiveClickListener(this));
        shockColorButton.setOnClickListener(new ColorTabClick(this));
        lineTextButton.setOnClickListener(new BoxAlignToggleClick(this));
        okButton.setOnClickListener(new TextSaveClickListener(this));
        showKeyboard();
    }

    @Override
    public void setStickerButtons(Dialog dialog) {
        colorStateAdapter = stickerAdapter;
        dialog.findViewById(R.id.stikbutonsbird).setOnClickListener(new Page49ModeAClick(this));
        dialog.findViewById(R.id.stikbutons1).setOnClickListener(new Page49ModeBClick(this));
        dialog.findViewById(R.id.stikbutons5).setOnClickListener(new Page49ModeCClick(this));
        dialog.findViewById(R.id.stikbutons2).setOnClickListener(new Page49ModeDClick(this));
        dialog.findViewById(R.id.stikbutons3).setOnClickListener(new Photo49EmptyClickListener(this));
        dialog.findViewById(R.id.stikbutons4).setOnClickListener(new Photo49ModeEListener(this));
    }

    /** A Remove action (there is no listener class for it here) and Cancel. */
    @Override
    public void addPhotoActions(final PhotoMenu menu, final BitmapLayer item) {
        menu.add("Remove", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collageView.items.remove(item);
                collageView.invalidate();
                menu.dialog.dismiss();
            }
        }).add("Cancel", new DismissDialogClickListener49(this, menu.dialog));
    }

    @Override
    public void setTextBackColor(int color) {
        textBackgroundColor = color;
        textEditor.setBackgroundColor(color);
    }

    public Bitmap addShadow(Bitmap bitmap) {
        return addBlurShadow(bitmap);
    }

    public Bitmap createTextureBitmap(int id) {
        return createTexture(id);
    }
}
