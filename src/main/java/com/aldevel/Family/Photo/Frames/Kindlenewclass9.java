/*
 * Lists the save folder's PNG files in a grid, each captioned with its modification time, or shows
 * a message in place of the grid when there are none.
 */
package com.aldevel.Family.Photo.Frames;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.TextView;

import app.crop.CropAdapter;
import app.crop.CropItem;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/** My creation: the saved works, newest first; a tap opens one in Kindlenewclass12. */
public class Kindlenewclass9 extends Activity {
    public final ArrayList<CropItem> items = new ArrayList<>();

    /** The folder this gallery lists. */
    public File folder() {
        // The two parts are joined as they are, with no separator added between them.
        return new File(Environment.getExternalStorageDirectory().toString() + getString(R.string.save_image_path));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.kindlelayout83);
        // Collapses this view to zero height so it takes no room.
        findViewById(R.id.mainLayout1).getLayoutParams().height = 0;
        // The suffix test ignores case, so "A.PNG" counts; a missing or unreadable folder gives
        // null.
        File[] files = folder().listFiles((dir, name) -> name.toLowerCase().endsWith(".png"));
        if (files != null) {
            // Arguments are swapped to sort by time, descending.
            Arrays.sort(files, (file1, file2) -> Long.compare(file2.lastModified(), file1.lastModified()));
            for (File file : files) {
                items.add(new CropItem(DateFormat.getDateTimeInstance().format(new Date(file.lastModified())), file.getPath()));
            }
        }
        TextView empty = findViewById(R.id.mycretiovniew);
        GridView grid = findViewById(R.id.phtoogridview);
        if (items.isEmpty()) {
            empty.setText("You have no saved photos yet");
            grid.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.GONE);
            grid.setAdapter(new CropAdapter(this, R.layout.kindlelayout82, items));
            // The position indexes items directly, since the adapter shows them in the same order;
            // the data is the plain file path parsed as a Uri.
            grid.setOnItemClickListener((parent, view, position, id) -> startActivity(
                    new Intent(this, Kindlenewclass12.class).setData(Uri.parse(items.get(position).path))));
        }
    }
}
