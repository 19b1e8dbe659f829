package app.collage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A line of text on the collage, drawn as a bitmap layer. It is a decoration, so layout changes
 * leave it where it is. colorCode is the same colour as color written as "#AARRGGBB"; the
 * typeface may be null for the default one.
 */
public class TextItem extends BitmapLayer {
    public final String text;

    public TextItem(String text, Typeface typeface, int textSize, int color, String colorCode,
                    Resources resources, Context context) {
        super(render(text, typeface, textSize, color), resources);
        this.text = text;
        isDecoration = true;
    }

    private static Bitmap render(String text, Typeface typeface, int textSize, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(color);
        paint.setTypeface(typeface != null ? typeface : Typeface.DEFAULT);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        String[] lines = text.split("\n");
        float lineHeight = metrics.descent - metrics.ascent;
        float width = 1;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(width), Math.max(1, (int) Math.ceil(lineHeight * lines.length)),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 0, i * lineHeight - metrics.ascent, paint);
        }
        return bitmap;
    }
}
