package com.aldevel.Family.Photo.Frames.savemethod;

import android.content.Intent;
import android.os.Environment;

import com.aldevel.Family.Photo.Frames.Kindlenewclass32;
import com.aldevel.Family.Photo.Frames.Kindlenewclass9;
import com.aldevel.Family.Photo.Frames.R;

import java.io.File;

/** Cut-paste creation: the cut-outs the cut-out screen saved. The home menu finished, so back reopens it. */
public class Photokindlesaver3 extends Kindlenewclass9 {

    @Override
    public File folder() {
        return new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getString(R.string.cutpersts) + "/");
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Kindlenewclass32.class));
        finish();
    }
}
