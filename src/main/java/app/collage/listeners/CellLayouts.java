package app.collage.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage10;

import app.collage.FrameSelectListener;

/**
 * Frame tables whose photo regions are cells in lines: each layout lists how many cells each line
 * holds. Rows run top to bottom and are split across; columns run left to right and are split
 * down. Every frame drawable is 600 x 600 pixels, opaque but for one transparent opening per cell;
 * openings lie 20 pixels apart and 20 pixels from the edge. The editor and its collage view key
 * the table by the frame drawable id.
 */
public class CellLayouts implements Photokinldecollage10.LayoutProvider {

    /** The layouts of Photokinldecollage41, shown by the thumbnails ResourceIds.frameIds. */
    public static final CellLayouts ROWS = new CellLayouts(false, ResourceIds.frameIds, new int[]{
            R.drawable.cellrows01, R.drawable.cellrows02, R.drawable.cellrows03, R.drawable.cellrows04,
            R.drawable.cellrows05, R.drawable.cellrows06, R.drawable.cellrows07, R.drawable.cellrows08,
            R.drawable.cellrows09, R.drawable.cellrows10, R.drawable.cellrows11, R.drawable.cellrows12,
            R.drawable.cellrows13, R.drawable.cellrows14, R.drawable.cellrows15, R.drawable.cellrows16,
            R.drawable.cellrows17, R.drawable.cellrows18, R.drawable.cellrows19, R.drawable.cellrows20,
            R.drawable.cellrows21, R.drawable.cellrows22, R.drawable.cellrows23, R.drawable.cellrows24,
            R.drawable.cellrows25, R.drawable.cellrows26, R.drawable.cellrows27, R.drawable.cellrows28,
            R.drawable.cellrows29, R.drawable.cellrows30, R.drawable.cellrows31, R.drawable.cellrows32,
            R.drawable.cellrows33, R.drawable.cellrows34, R.drawable.cellrows35, R.drawable.cellrows36,
            R.drawable.cellrows37, R.drawable.cellrows38, R.drawable.cellrows39, R.drawable.cellrows40,
            R.drawable.cellrows41, R.drawable.cellrows42, R.drawable.cellrows43, R.drawable.cellrows44,
            R.drawable.cellrows45, R.drawable.cellrows46, R.drawable.cellrows47, R.drawable.cellrows48,
            R.drawable.cellrows49, R.drawable.cellrows50, R.drawable.cellrows51, R.drawable.cellrows52,
            R.drawable.cellrows53, R.drawable.cellrows54, R.drawable.cellrows55, R.drawable.cellrows56,
            R.drawable.cellrows57, R.drawable.cellrows58, R.drawable.cellrows59, R.drawable.cellrows60,
            R.drawable.cellrows61, R.drawable.cellrows62, R.drawable.cellrows63, R.drawable.cellrows64,
            R.drawable.cellrows65, R.drawable.cellrows66, R.drawable.cellrows67, R.drawable.cellrows68,
            R.drawable.cellrows69, R.drawable.cellrows70, R.drawable.cellrows71, R.drawable.cellrows72,
            R.drawable.cellrows73, R.drawable.cellrows74
    }, new int[][]{
            {2}, {1, 1}, {3}, {1, 2}, {2, 1}, {1, 1, 1}, {1, 3}, {2, 2},
            {3, 1}, {1, 1, 2}, {1, 2, 1}, {2, 1, 1}, {1, 1, 1, 1}, {2, 3}, {3, 2}, {1, 1, 3},
            {1, 2, 2}, {1, 3, 1}, {2, 1, 2}, {2, 2, 1}, {3, 1, 1}, {1, 1, 1, 2}, {1, 1, 2, 1}, {1, 2, 1, 1},
            {2, 1, 1, 1}, {3, 3}, {1, 2, 3}, {1, 3, 2}, {2, 1, 3}, {2, 2, 2}, {2, 3, 1}, {3, 1, 2},
            {3, 2, 1}, {1, 1, 1, 3}, {1, 1, 2, 2}, {1, 1, 3, 1}, {1, 2, 1, 2}, {1, 2, 2, 1}, {1, 3, 1, 1}, {2, 1, 1, 2},
            {2, 1, 2, 1}, {2, 2, 1, 1}, {3, 1, 1, 1}, {1, 3, 3}, {2, 2, 3}, {2, 3, 2}, {3, 1, 3}, {3, 2, 2},
            {3, 3, 1}, {1, 1, 2, 3}, {1, 1, 3, 2}, {1, 2, 1, 3}, {1, 2, 2, 2}, {1, 2, 3, 1}, {1, 3, 1, 2}, {1, 3, 2, 1},
            {2, 1, 1, 3}, {2, 1, 2, 2}, {2, 1, 3, 1}, {2, 2, 1, 2}, {2, 2, 2, 1}, {2, 3, 1, 1}, {3, 1, 1, 2}, {3, 1, 2, 1},
            {3, 2, 1, 1}, {2, 3, 3}, {3, 2, 3}, {3, 3, 2}, {1, 1, 3, 3}, {1, 2, 2, 3}, {1, 2, 3, 2}, {1, 3, 1, 3},
            {1, 3, 2, 2}, {1, 3, 3, 1}
    });

    /** The layouts of Photokinldecollage49, shown by the thumbnails ResourceIds.borderIds. */
    public static final CellLayouts COLUMNS = new CellLayouts(true, ResourceIds.borderIds, new int[]{
            R.drawable.cellcols01, R.drawable.cellcols02, R.drawable.cellcols03, R.drawable.cellcols04,
            R.drawable.cellcols05, R.drawable.cellcols06, R.drawable.cellcols07, R.drawable.cellcols08,
            R.drawable.cellcols09, R.drawable.cellcols10, R.drawable.cellcols11, R.drawable.cellcols12,
            R.drawable.cellcols13, R.drawable.cellcols14, R.drawable.cellcols15, R.drawable.cellcols16,
            R.drawable.cellcols17, R.drawable.cellcols18, R.drawable.cellcols19, R.drawable.cellcols20,
            R.drawable.cellcols21, R.drawable.cellcols22, R.drawable.cellcols23, R.drawable.cellcols24,
            R.drawable.cellcols25, R.drawable.cellcols26, R.drawable.cellcols27, R.drawable.cellcols28,
            R.drawable.cellcols29, R.drawable.cellcols30, R.drawable.cellcols31, R.drawable.cellcols32,
            R.drawable.cellcols33, R.drawable.cellcols34, R.drawable.cellcols35, R.drawable.cellcols36,
            R.drawable.cellcols37, R.drawable.cellcols38, R.drawable.cellcols39
    }, new int[][]{
            {2}, {1, 1}, {3}, {1, 2}, {2, 1}, {1, 1, 1}, {1, 3}, {2, 2},
            {3, 1}, {1, 1, 2}, {1, 2, 1}, {2, 1, 1}, {1, 1, 1, 1}, {2, 3}, {3, 2}, {1, 1, 3},
            {1, 2, 2}, {1, 3, 1}, {2, 1, 2}, {2, 2, 1}, {3, 1, 1}, {1, 1, 1, 2}, {1, 1, 2, 1}, {1, 2, 1, 1},
            {2, 1, 1, 1}, {3, 3}, {1, 2, 3}, {1, 3, 2}, {2, 1, 3}, {2, 2, 2}, {2, 3, 1}, {3, 1, 2},
            {3, 2, 1}, {1, 1, 1, 3}, {1, 1, 2, 2}, {1, 1, 3, 1}, {1, 2, 1, 2}, {1, 2, 2, 1}, {1, 3, 1, 1}
    });

    public final boolean columns;
    /** Thumbnail i shows frame i. */
    public final int[] thumbnails;
    public final int[] frameIds;
    /** Per frame, the number of cells in each line. */
    public final int[][] lines;

    public CellLayouts(boolean columns, int[] thumbnails, int[] frameIds, int[][] lines) {
        this.columns = columns;
        this.thumbnails = thumbnails;
        this.frameIds = frameIds;
        this.lines = lines;
    }

    /**
     * Indexed [cell][point][x or y]: each cell as a closed polygon in frame pixels, line by line.
     * Null for a drawable that is not one of frameIds.
     */
    public float[][][] getShapes(int frameId) {
        for (int k = 0; k < frameIds.length; k++) {
            if (frameIds[k] == frameId) {
                int count = 0;
                for (int cells : lines[k]) {
                    count += cells;
                }
                float[][][] shapes = new float[count][][];
                int n = 0;
                for (int i = 0; i < lines[k].length; i++) {
                    int cells = lines[k][i];
                    for (int j = 0; j < cells; j++) {
                        // Line i of n spans 20 + i * 580 / n to 20 pixels short of where line
                        // i + 1 starts; cell j of the line splits it the same way.
                        float lineStart = 20 + i * 580 / lines[k].length;
                        float lineEnd = 20 + (i + 1) * 580 / lines[k].length - 20;
                        float cellStart = 20 + j * 580 / cells;
                        float cellEnd = 20 + (j + 1) * 580 / cells - 20;
                        float left = columns ? lineStart : cellStart, top = columns ? cellStart : lineStart;
                        float right = columns ? lineEnd : cellEnd, bottom = columns ? cellEnd : lineEnd;
                        shapes[n++] = new float[][]{{left, top}, {right, top}, {right, bottom}, {left, bottom}, {left, top}};
                    }
                }
                return shapes;
            }
        }
        return null;
    }

    /** One anchor {x, y} per cell: its centre. */
    @Override
    public float[][] getPoints(int frameId) {
        return ShapeIdsTwo.centres(getShapes(frameId));
    }

    /** Fills the layout bar with one square thumbnail per frame; a tap picks that frame. */
    public void populate(Context context, LinearLayout bar, final FrameSelectListener selector) {
        int width = (int) context.getResources().getDimension(R.dimen.txtsize);
        bar.removeAllViewsInLayout();
        for (int i = 0; i < frameIds.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(thumbnails[i]);
            final int frameId = frameIds[i];
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selector.onFrameSelected(frameId);
                }
            });
            bar.addView(imageView);
        }
    }
}
