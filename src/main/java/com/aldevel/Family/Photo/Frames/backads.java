/*
 * Shows a back or exit screen with a WebView and two buttons. When AppSettings.shouldShowAds
 * allows it, the WebView enables JavaScript, DOM storage, and a wide viewport. It then loads a
 * page whose address is a decoded base string followed by "Back Ads/backads.html". One button
 * simply closes this screen; the other opens Kindlenewclass32 and then closes this screen.
 */
package com.aldevel.Family.Photo.Frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import app.collage.AppSettings;

public class backads extends Activity {

    public WebView webView;
    public Button overAppsButton, backAppsButton;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout5);
        // Exceptions during WebView setup are swallowed so that the button wiring below still
        // runs.
        try {
            webView = findViewById(R.id.webviewsexits);
            // With ads turned off, the WebView loads nothing and only gets a transparent
            // background.
            if (AppSettings.shouldShowAds(getApplicationContext())) {

                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setDomStorageEnabled(true);
                String baseUrl = AppSettings.urlPrefix;
                webView.loadUrl(
                        AppSettings.decodeString("oeUYZpNczXl4tsOuK/PV/6YzdZ+XtBxGXrEZjKOaAuzPambJefxKAcPfSQ4Goz+v") +
                                "Back Ads/backads.html");
                // The layout behind the WebView shows through.
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setVisibility(View.VISIBLE);
            } else {
                webView.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception ignored) {
        }

        overAppsButton = findViewById(R.id.overapps);
        backAppsButton = findViewById(R.id.backapplications);
        overAppsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Finishing returns the user to whichever activity is beneath this one in the
                // task.
                backads.this.finish();
            }
        });

        backAppsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @SuppressLint("InlinedApi")
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), Kindlenewclass32.class);
                // setFlags replaces the flags rather than adding to them. After these two calls
                // only FLAG_ACTIVITY_CLEAR_TOP is set.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // With FLAG_ACTIVITY_CLEAR_TOP, if a Kindlenewclass32 instance is already in the
                // task, the activities above it are removed and it is brought forward. The finish
                // call then makes sure this screen is gone as well.
                backads.this.startActivity(intent);
                backads.this.finish();
            }
        });
    }
}
