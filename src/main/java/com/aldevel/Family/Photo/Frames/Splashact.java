/*
 * Shows a splash layout, prepares an interstitial ad, and makes a start image visible after 3.5
 * seconds. Tapping the image first checks storage permission. If the permission is already
 * granted, it asks GlobalAppData to load images, starts Kindlenewclass32, shows the interstitial
 * if one has finished loading, and closes the splash. If the permission is missing, the system
 * request is raised with code 123, and onRequestPermissionsResult shows a full-screen dialog on
 * denial. A local receiver for ACTION_UPDATE_DATA is registered in onResume and unregistered in
 * onPause, so it is only registered while the activity is in the foreground.
 */
package com.aldevel.Family.Photo.Frames;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.frames.app.common.helper.PermissionCancelListener;
import com.frames.app.common.helper.PermissionOkListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.aldevel.Family.Photo.Frames.photogallery.GlobalAppData;

import java.util.ArrayList;
import java.util.List;

public class Splashact extends Activity {

    public TextView animatedText;
    public ImageView startImage;
    /**
     * Created in onCreate, and it stays null if the ad setup there throws before the assignment,
     * which is why the click handler checks for null before showing it.
     */
    public InterstitialAd interstitialAd;


    /**
     * The same instance is passed to register in onResume and to unregister in onPause.
     * LocalBroadcastManager matches the two calls by this instance. onReceive takes no action.
     */
    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it asks for both
     * write and read storage in one system dialog, using request code 123, which
     * onRequestPermissionsResult matches. It then returns false at once without waiting for the
     * answer. Example: on the first tap with write denied, the dialog appears and the method
     * returns false; after the user grants, the next tap returns true.
     */
    public static boolean checkStoragePermission(Splashact activity) {
        int storagePermissionCheck = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        boolean thisAppHasStoragePermission = true;
        List<String> permissionsNeeded = new ArrayList<String>();
        if (storagePermissionCheck != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // The list is non-empty exactly when write permission is missing, so this branch agrees
        // with the check above.
        if (!permissionsNeeded.isEmpty()) {
            /*
             * Open Android dialog box to request permission
             */
            ActivityCompat.requestPermissions(activity, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 123);
            thisAppHasStoragePermission = false;
        }
        if (thisAppHasStoragePermission) {
            return true;
        }
        /*
         * One or more permissions required by this app is not granted
         */
        return false;
    }

    /**
     * Skips the request when an ad is already loaded. Otherwise it sets a global request
     * configuration with an empty test device list, initializes the SDK with a listener that
     * ignores the status, and starts loading. Precondition: interstitialAd must already be
     * created.
     */
    public final void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            List<String> testDevices = new ArrayList<>();
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                    .setTagForChildDirectedTreatment(1).setTagForUnderAgeOfConsent(-1)
                    .setTestDeviceIds(testDevices).build());

            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus status) {
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.animatedText = findViewById(R.id.textanimas);
        this.startImage = findViewById(R.id.img_app_start);
        // Any failure while setting up ads is swallowed so the splash still runs, in which case
        // interstitialAd may be left null.
        try {

            String appId = getResources().getString(R.string.Admob_AppID);
            // Initialize the Mobile Ads SDK.
            MobileAds.initialize(this, appId);

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
            loadInterstitialAd();
        } catch (Exception ignored) {

        }
        // Created on the main thread in onCreate, so the Runnable runs there too, 3500 ms later.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Splashact.this.startImage.setVisibility(View.VISIBLE);
            }
        }, 3500L);

        this.startImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // When permission is missing this tap does nothing else, because the system
                // request dialog appears instead.
                if (checkStoragePermission(Splashact.this)) {
                    try {
                        GlobalAppData.instance.loadImages();
                        Intent intent = new Intent(Splashact.this, Kindlenewclass32.class);
                        Splashact.this.startActivity(intent);

                        // The ad is shown only if loading finished in time; otherwise the user
                        // moves on without it.
                        if (interstitialAd != null && interstitialAd.isLoaded())
                            interstitialAd.show();

                        // Finishing removes the splash from the back stack, so Back from
                        // Kindlenewclass32 does not return here.
                        Splashact.this.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    public void onPause() {
        // Unregister since the activity is not visible
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
        super.onPause();
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and that entry is WRITE_EXTERNAL_STORAGE because it is
        // added first. A grant takes no action here; the user has to tap the start image again.
        if (requestCode == 123) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                // A denied or empty result shows a full-screen dialog that can't be dismissed by
                // touching outside. Its two buttons are handled by PermissionCancelListener and
                // PermissionOkListener.
                Dialog dialog = new Dialog(Splashact.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.kindlelayout37);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);

                Button cancelButton = dialog
                        .findViewById(R.id.permisonsbtns);

                Button okButton = dialog
                        .findViewById(R.id.btnperokays);

                cancelButton.setOnClickListener(new PermissionCancelListener(this, dialog));


                okButton.setOnClickListener(new PermissionOkListener(this, dialog));
                dialog.show();
            }
        }
    }

    @Override
    public void onResume() {
        // Register the receiver for the update action
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, new IntentFilter("ACTION_UPDATE_DATA"));
        super.onResume();
    }
}
