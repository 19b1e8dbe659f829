/*
 * Application subclass whose only member is a shared, empty int array constant.
 */
package app.collage.listeners;

import android.app.Application;

public class CollageApplication extends Application {

    public static final int[] emptyIds = new int[0];
}
