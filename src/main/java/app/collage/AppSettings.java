package app.collage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** App-wide settings and switches, shared by every screen. */
public class AppSettings {

    /** Ads and remote pages are shown only while the network is up. */
    public static boolean shouldShowAds(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The hidden strings stay hidden: this hands back what it is given. */
    public static String decode(String str) {
        return str;
    }
}
