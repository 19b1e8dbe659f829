/*
 * Holds a fixed table of 49 shape drawables and, for each one, a pair of two-float points, and
 * looks up that pair for a drawable id. shapeDrawableIds and shapePoints are parallel arrays,
 * entry i of one matching entry i of the other, and getPoints encodes the same matching as a
 * switch on resource ids. The class extends Application and implements
 * Photokinldecollage10.LayoutProvider. shapePoints is an instance field, so lookups go through a
 * ShapeApplication object, while the id list is static.
 */
package app.collage.listeners;

import android.app.Application;

import com.aldevel.Family.Photo.Frames.R;
import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage10;

public class ShapeApplication extends Application implements Photokinldecollage10.LayoutProvider {
	
	/**
	 * Ordered from shapebigtwo01 to shapebigtwo49. Reordering it breaks the match with shapePoints
	 * and with the case labels in getPoints, which all assume that shapebigtwoNN sits at index NN
	 * - 1.
	 */
	public static final int[] shapeDrawableIds = {
			R.drawable.shapebigtwo01, R.drawable.shapebigtwo02,
			R.drawable.shapebigtwo03, R.drawable.shapebigtwo04,
			R.drawable.shapebigtwo05, R.drawable.shapebigtwo06,
			R.drawable.shapebigtwo07, R.drawable.shapebigtwo08,
			R.drawable.shapebigtwo09, R.drawable.shapebigtwo10,
			R.drawable.shapebigtwo11, R.drawable.shapebigtwo12,
			R.drawable.shapebigtwo13, R.drawable.shapebigtwo14,
			R.drawable.shapebigtwo15, R.drawable.shapebigtwo16,
			R.drawable.shapebigtwo17, R.drawable.shapebigtwo18,
			R.drawable.shapebigtwo19, R.drawable.shapebigtwo20,
			R.drawable.shapebigtwo21, R.drawable.shapebigtwo22,
			R.drawable.shapebigtwo23, R.drawable.shapebigtwo24,
			R.drawable.shapebigtwo25, R.drawable.shapebigtwo26,
			R.drawable.shapebigtwo27, R.drawable.shapebigtwo28,
			R.drawable.shapebigtwo29, R.drawable.shapebigtwo30,
			R.drawable.shapebigtwo31, R.drawable.shapebigtwo32,
			R.drawable.shapebigtwo33, R.drawable.shapebigtwo34,
			R.drawable.shapebigtwo35, R.drawable.shapebigtwo36,
			R.drawable.shapebigtwo37, R.drawable.shapebigtwo38,
			R.drawable.shapebigtwo39, R.drawable.shapebigtwo40,
			R.drawable.shapebigtwo41, R.drawable.shapebigtwo42,
			R.drawable.shapebigtwo43, R.drawable.shapebigtwo44,
			R.drawable.shapebigtwo45, R.drawable.shapebigtwo46,
			R.drawable.shapebigtwo47, R.drawable.shapebigtwo48,
			R.drawable.shapebigtwo49 };
	
	// Two points per shape, in the same order as shapeDrawableIds.
	public final float shapePoints[][][] = { { { 154, 280 }, { 449, 320 } },
			{ { 158, 298 }, { 442, 298 } }, { { 146, 363 }, { 460, 204 } },
			{ { 137, 393 }, { 450, 254 } }, { { 134, 304 }, { 433, 304 } },
			{ { 294, 145 }, { 307, 471 } }, { { 126, 158 }, { 279, 447 } },
			{ { 115, 179 }, { 488, 298 } }, { { 152, 296 }, { 477, 316 } },
			{ { 160, 318 }, { 413, 267 } }, { { 147, 243 }, { 450, 243 } },
			{ { 310, 128 }, { 310, 393 } }, { { 204, 266 }, { 508, 252 } },
			{ { 103, 257 }, { 406, 260 } }, { { 304, 175 }, { 304, 445 } },
			{ { 312, 80 }, { 312, 354 } }, { { 157, 145 }, { 435, 368 } },
			{ { 441, 142 }, { 164, 359 } }, { { 161, 390 }, { 458, 129 } },
			{ { 437, 386 }, { 128, 144 } }, { { 295, 156 }, { 290, 378 } },
			{ { 177, 285 }, { 472, 281 } }, { { 302, 362 }, { 307, 122 } },
			{ { 416, 279 }, { 154, 274 } }, { { 159, 266 }, { 441, 266 } },
			{ { 180, 307 }, { 428, 307 } }, { { 143, 348 }, { 378, 348 } },
			{ { 148, 277 }, { 451, 277 } }, { { 125, 291 }, { 440, 301 } },
			{ { 188, 168 }, { 400, 459 } }, { { 184, 276 }, { 391, 290 } },
			{ { 185, 334 }, { 422, 341 } }, { { 186, 296 }, { 417, 293 } },
			{ { 148, 287 }, { 431, 316 } }, { { 179, 241 }, { 445, 193 } },
			{ { 197, 245 }, { 410, 435 } }, { { 303, 309 }, { 78, 104 } },
			{ { 299, 428 }, { 310, 142 } }, { { 303, 376 }, { 118, 115 } },
			{ { 298, 442 }, { 304, 81 } }, { { 303, 438 }, { 302, 144 } },
			{ { 227, 299 }, { 360, 293 } }, { { 169, 329 }, { 460, 236 } },
			{ { 222, 226 }, { 456, 449 } }, { { 172, 235 }, { 428, 372 } },
			{ { 164, 363 }, { 438, 226 } }, { { 168, 141 }, { 426, 338 } },
			{ { 171, 340 }, { 461, 395 } }, { { 170, 308 }, { 434, 311 } } };

	/**
	 * Returns the inner array stored in shapePoints, not a copy, so a caller that writes into it
	 * changes the table for every later lookup.
	 */
	public final float[][] getPoints(int shapeId) {
		// Each case maps shapebigtwoNN to shapePoints[NN - 1]. The id is a resource constant, not
		// a position, so it cannot index shapePoints directly.
		switch (shapeId) {
		// Example: R.drawable.shapebigtwo01 returns {{154, 280}, {449, 320}}, the first row of
		// shapePoints.
		case R.drawable.shapebigtwo01:
			return shapePoints[0];

		case R.drawable.shapebigtwo02:
			return shapePoints[1];

		case R.drawable.shapebigtwo03:
			return shapePoints[2];

		case R.drawable.shapebigtwo04:
			return shapePoints[3];

		case R.drawable.shapebigtwo05:
			return shapePoints[4];

		case R.drawable.shapebigtwo06:
			return shapePoints[5];

		case R.drawable.shapebigtwo07:
			return shapePoints[6];

		case R.drawable.shapebigtwo08:
			return shapePoints[7];

		case R.drawable.shapebigtwo09:
			return shapePoints[8];

		// shapebigtwo10 gives shapePoints[9], {{160, 318}, {413, 267}}. The first point need not
		// have the smaller first value, as row 17, {{441, 142}, {164, 359}}, shows.
		case R.drawable.shapebigtwo10:
			return shapePoints[9];

		case R.drawable.shapebigtwo11:
			return shapePoints[10];

		case R.drawable.shapebigtwo12:
			return shapePoints[11];

		case R.drawable.shapebigtwo13:
			return shapePoints[12];

		case R.drawable.shapebigtwo14:
			return shapePoints[13];

		case R.drawable.shapebigtwo15:
			return shapePoints[14];

		case R.drawable.shapebigtwo16:
			return shapePoints[15];

		case R.drawable.shapebigtwo17:
			return shapePoints[16];

		case R.drawable.shapebigtwo18:
			return shapePoints[17];

		case R.drawable.shapebigtwo19:
			return shapePoints[18];

		case R.drawable.shapebigtwo20:
			return shapePoints[19];

		case R.drawable.shapebigtwo21:
			return shapePoints[20];

		case R.drawable.shapebigtwo22:
			return shapePoints[21];

		case R.drawable.shapebigtwo23:
			return shapePoints[22];

		case R.drawable.shapebigtwo24:
			return shapePoints[23];

		// shapebigtwo25 gives shapePoints[24], {{159, 266}, {441, 266}}, two points with the same
		// second value.
		case R.drawable.shapebigtwo25:
			return shapePoints[24];

		case R.drawable.shapebigtwo26:
			return shapePoints[25];

		case R.drawable.shapebigtwo27:
			return shapePoints[26];

		case R.drawable.shapebigtwo28:
			return shapePoints[27];

		case R.drawable.shapebigtwo29:
			return shapePoints[28];

		case R.drawable.shapebigtwo30:
			return shapePoints[29];

		case R.drawable.shapebigtwo31:
			return shapePoints[30];

		case R.drawable.shapebigtwo32:
			return shapePoints[31];

		case R.drawable.shapebigtwo33:
			return shapePoints[32];

		case R.drawable.shapebigtwo34:
			return shapePoints[33];

		case R.drawable.shapebigtwo35:
			return shapePoints[34];

		case R.drawable.shapebigtwo36:
			return shapePoints[35];

		case R.drawable.shapebigtwo37:
			return shapePoints[36];

		case R.drawable.shapebigtwo38:
			return shapePoints[37];

		case R.drawable.shapebigtwo39:
			return shapePoints[38];

		case R.drawable.shapebigtwo40:
			return shapePoints[39];

		case R.drawable.shapebigtwo41:
			return shapePoints[40];

		case R.drawable.shapebigtwo42:
			return shapePoints[41];

		case R.drawable.shapebigtwo43:
			return shapePoints[42];

		case R.drawable.shapebigtwo44:
			return shapePoints[43];

		case R.drawable.shapebigtwo45:
			return shapePoints[44];

		case R.drawable.shapebigtwo46:
			return shapePoints[45];

		case R.drawable.shapebigtwo47:
			return shapePoints[46];

		case R.drawable.shapebigtwo48:
			return shapePoints[47];

		// The last case uses index 48, the final row of the 49-row table. Adding a shape needs a
		// new drawable id, a new row and a new case together.
		case R.drawable.shapebigtwo49:
			return shapePoints[48];

		// Any other id, including 0 or a drawable outside this set, returns null, so callers must
		// check before reading the points.
		default:
			return null;
		}
	}

}
