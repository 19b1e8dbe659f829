/*
 * Pairs a Path with the Paint used for it, both held as public mutable fields.
 */
package app.collage.listeners;

import android.graphics.Paint;
import android.graphics.Path;

public class PathPaint {
	public Path path;
	public Paint paint;

	public PathPaint(Path path, int color, int brushSize, Paint paint) {
		this.path = path;
		this.paint = paint;
	}
}
