package app.frames.photo.editor.core.cutout;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The cut-out editor's picture. Modes (setMODE): 0 zoom or save (no editing), 1 manual erase
 * along the finger, 2 auto erase of the colour region around a tapped point, 3 lasso (keep the
 * inside or the outside of a drawn outline), 4 restore the original pixels along the finger.
 * The working point sits offset pixels above the finger, so the finger does not hide it.
 * Every finished edit is a history step: historyList holds each step's mode and resBitmaps the
 * picture after it; curIndex is the step shown (-1 = baseBitmap, the picture before any step).
 */
public class CropView extends View {

    /** Told the undo and redo counts whenever the history changes. */
    public interface UndoRedoCallback {
        void onUndoStateChanged(boolean enabled, int count);

        void onRedoStateChanged(boolean enabled, int count);
    }

    /** Told when the user starts an edit on the picture. */
    public interface ActionCallback {
        void onEditStarted(int mode);
    }

    /** Older steps are merged into baseBitmap, so the history holds at most this many bitmaps. */
    public static final int MAX_HISTORY = 10;

    /** The last auto-erase point, in picture pixels; the threshold bar erases there again. */
    public static Point touchPoint;

    public Bitmap baseBitmap;
    /** The picture as loaded; restore paints from it and auto erase compares against it. */
    public Bitmap sourceBitmap;
    public List<Integer> historyList = new ArrayList<>();
    public List<Bitmap> resBitmaps = new ArrayList<>();
    public int curIndex = -1;
    /** True while a finger stroke is being drawn. */
    public boolean touched;
    public boolean isTaskRunning;
    public Dialog progressDialog;
    public UndoRedoCallback undoRedoCallback;
    public ActionCallback actionCallback;

    private Bitmap workBitmap;
    private Canvas workCanvas;
    private int mode;
    private boolean editEnabled;
    private int offset;
    private int radius = 20;
    private int threshold = 30;
    private float zoomScale = 1f;
    private boolean extractInside = true;
    /** True while the current step is an auto erase that a new threshold may redo. */
    private boolean autoStepOpen;
    private final Path path = new Path();
    private float lastX, lastY;
    private final Paint erasePaint = strokePaint();
    private final Paint restorePaint = strokePaint();
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropView(Context context) {
        super(context);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(3);
        outlinePaint.setColor(Color.RED);
        outlinePaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(3);
        cursorPaint.setColor(Color.RED);
    }

    private static Paint strokePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    /**
     * Shows the bitmap as the working picture. A bitmap other than baseBitmap is a new picture:
     * the history starts over. baseBitmap itself (undo, redo) only resets the picture to it.
     */
    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap != baseBitmap) {
            baseBitmap = bitmap;
            sourceBitmap = bitmap;
            historyList.clear();
            resBitmaps.clear();
            curIndex = -1;
            restorePaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            requestLayout();
        }
        autoStepOpen = false;
        setWorkBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
    }

    private void setWorkBitmap(Bitmap bitmap) {
        workBitmap = bitmap;
        workCanvas = new Canvas(bitmap);
        invalidate();
    }

    /** Shows the picture after step curIndex (baseBitmap stays when curIndex is -1). */
    public void applyCurrentStep() {
        if (curIndex >= 0 && curIndex < resBitmaps.size()) {
            setWorkBitmap(resBitmaps.get(curIndex).copy(Bitmap.Config.ARGB_8888, true));
        }
    }

    public void setEditEnabled(boolean enabled) {
        editEnabled = enabled;
    }

    public void setMODE(int mode) {
        this.mode = mode;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /** The scale the picture is shown at, so brush size and offset stay the same on screen. */
    public void setZoomScale(float zoomScale) {
        this.zoomScale = zoomScale > 0 ? zoomScale : 1f;
    }

    /** Whether the lasso keeps the inside of the outline (true) or the outside (false). */
    public void setExtractInside(boolean extractInside) {
        this.extractInside = extractInside;
    }

    public void setUndoRedoListener(UndoRedoCallback callback) {
        undoRedoCallback = callback;
    }

    public void setActionListener(ActionCallback callback) {
        actionCallback = callback;
    }

    /** The cut-out: the working picture trimmed to its non-transparent part. */
    public Bitmap getFinalBitmap() {
        if (workBitmap == null) {
            return null;
        }
        int w = workBitmap.getWidth(), h = workBitmap.getHeight();
        int[] pixels = new int[w * h];
        workBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int minX = w, minY = h, maxX = -1, maxY = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (Color.alpha(pixels[y * w + x]) != 0) {
                    minX = Math.min(minX, x);
                    maxX = Math.max(maxX, x);
                    minY = Math.min(minY, y);
                    maxY = Math.max(maxY, y);
                }
            }
        }
        if (maxX < 0) {
            return workBitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        return Bitmap.createBitmap(workBitmap, minX, minY, maxX - minX + 1, maxY - minY + 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (baseBitmap == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(baseBitmap.getWidth(), baseBitmap.getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (workBitmap == null) {
            return;
        }
        canvas.drawBitmap(workBitmap, 0, 0, null);
        if (!touched) {
            return;
        }
        if (mode == 3) {
            canvas.drawPath(path, outlinePaint);
        }
        float cursorRadius = mode == 1 || mode == 4 ? radius / zoomScale : 12 / zoomScale;
        canvas.drawCircle(lastX, lastY, cursorRadius, cursorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editEnabled || mode == 0 || workBitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY() - offset / zoomScale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = true;
                if (actionCallback != null) {
                    actionCallback.onEditStarted(mode);
                }
                path.reset();
                path.moveTo(x, y);
                drawStroke(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!touched) {
                    return true;
                }
                path.lineTo(x, y);
                drawStroke(lastX, lastY, x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (!touched) {
                    return true;
                }
                touched = false;
                finishGesture(x, y);
                break;
            case MotionEvent.ACTION_CANCEL:
                touched = false;
                break;
            default:
                return true;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /** Manual erase and restore change the picture as the finger moves. */
    private void drawStroke(float fromX, float fromY, float toX, float toY) {
        Paint paint = mode == 1 ? erasePaint : mode == 4 ? restorePaint : null;
        if (paint != null) {
            paint.setStrokeWidth(2 * radius / zoomScale);
            workCanvas.drawLine(fromX, fromY, toX, toY, paint);
        }
    }

    private void finishGesture(float x, float y) {
        if (mode == 1 || mode == 4) {
            recordStep(mode);
        } else if (mode == 3) {
            path.close();
            Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            path.setFillType(extractInside ? Path.FillType.INVERSE_WINDING : Path.FillType.WINDING);
            workCanvas.drawPath(path, clear);
            path.reset();
            path.setFillType(Path.FillType.WINDING);
            recordStep(mode);
        } else if (mode == 2 && x >= 0 && y >= 0 && x < workBitmap.getWidth() && y < workBitmap.getHeight()) {
            touchPoint = new Point((int) x, (int) y);
            if (!isTaskRunning) {
                isTaskRunning = true;
                new AutoEraseTask(touchPoint).execute();
            }
        }
    }

    /** Adds the working picture as a new step after curIndex; steps that could be redone go. */
    private void recordStep(int stepMode) {
        while (historyList.size() > curIndex + 1) {
            historyList.remove(historyList.size() - 1);
            resBitmaps.remove(resBitmaps.size() - 1);
        }
        historyList.add(stepMode);
        resBitmaps.add(workBitmap.copy(Bitmap.Config.ARGB_8888, false));
        if (historyList.size() > MAX_HISTORY) {
            historyList.remove(0);
            baseBitmap = resBitmaps.remove(0);
        }
        curIndex = historyList.size() - 1;
        autoStepOpen = false;
        if (undoRedoCallback != null) {
            undoRedoCallback.onUndoStateChanged(true, curIndex + 1);
            undoRedoCallback.onRedoStateChanged(false, 0);
        }
    }

    /**
     * Erases the region connected to the point whose original colours lie within threshold of
     * the point's colour. Right after another auto erase (only the threshold changed), that step
     * is done again from the picture before it instead of adding one more.
     */
    public class AutoEraseTask extends AsyncTask<Void, Void, Bitmap> {
        private final Point point;
        private Bitmap start;
        private boolean redo;
        private int limit;

        public AutoEraseTask(Point point) {
            this.point = point;
        }

        @Override
        protected void onPreExecute() {
            redo = autoStepOpen && curIndex >= 0;
            start = redo ? (curIndex > 0 ? resBitmaps.get(curIndex - 1) : baseBitmap) : workBitmap;
            limit = threshold;
            progressDialog = ProgressDialog.show(getContext(), null, "Please Wait...", true, false);
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            if (point == null || start == null || point.x >= start.getWidth() || point.y >= start.getHeight()) {
                return null;
            }
            Bitmap result = start.copy(Bitmap.Config.ARGB_8888, true);
            int w = result.getWidth(), h = result.getHeight();
            int[] source = new int[w * h];
            int[] pixels = new int[w * h];
            sourceBitmap.getPixels(source, 0, w, 0, 0, w, h);
            result.getPixels(pixels, 0, w, 0, 0, w, h);
            int seed = source[point.y * w + point.x];
            boolean[] seen = new boolean[w * h];
            int[] stack = new int[w * h];
            int top = 0;
            stack[top++] = point.y * w + point.x;
            seen[point.y * w + point.x] = true;
            while (top > 0) {
                int i = stack[--top];
                pixels[i] = Color.TRANSPARENT;
                int x = i % w, y = i / w;
                int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
                for (int n : next) {
                    if (n >= 0 && !seen[n] && close(source[n], seed)) {
                        seen[n] = true;
                        stack[top++] = n;
                    }
                }
            }
            result.setPixels(pixels, 0, w, 0, 0, w, h);
            return result;
        }

        private boolean close(int color, int seed) {
            int dr = Color.red(color) - Color.red(seed);
            int dg = Color.green(color) - Color.green(seed);
            int db = Color.blue(color) - Color.blue(seed);
            return dr * dr + dg * dg + db * db <= limit * limit;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            isTaskRunning = false;
            if (result == null) {
                return;
            }
            if (redo) {
                historyList.remove(curIndex);
                resBitmaps.remove(curIndex);
                curIndex--;
            }
            setWorkBitmap(result);
            recordStep(2);
            autoStepOpen = true;
        }
    }
}
