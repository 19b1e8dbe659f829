package com.aldevel.Family.Photo.Frames.photocuter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.collage.AppSettings;
import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Photokinldeeditor2;
import com.aldevel.Family.Photo.Frames.photoeditor.landscapphoto.Phtokindlelandscapectiro;

/**
 * Hands the cut-out in Photokindlecuter5.resultBitmap back to the editor the home menu opened
 * (AppSettings.editorMode 4 Portrait, 5 Landscape). The editor reads the cut-out only in onCreate,
 * so it is started anew with CLEAR_TOP, which also closes the picker still above it.
 */
public class Photokindlecuter6 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings.photoSource = 1;
        Intent intent = new Intent(this, AppSettings.editorMode == 4
                ? Phtokindlelandscapectiro.class : Photokinldeeditor2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        finish();
    }
}
