/*
 * Shows the privacy page, whose address is taken from AppPrefs, in a WebView, with a back button
 * handled by PrivacyWebBackListener.
 */
package com.lornevio.weeigght.Activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.PrivacyWebBackListener;
import app.ads.AdManager;
import app.ads.AppPrefs;

import com.lornevio.weeigght.R;

public class Privacy_Web extends AppCompatActivity {

    public WebView webView;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_privacy__web);
        AdManager.showLoaderDialog(this);

        backButton = findViewById(R.id.back);
        webView = findViewById(R.id.privacy_web);
        // loadUrl returns before the page has loaded, so the dismissal below closes the loader
        // right away rather than when the page is ready.
        webView.loadUrl(AppPrefs.getPrivacy());
        //Dismiss dialog
        AdManager.dismissProgressDialog();

        backButton.setOnClickListener(new PrivacyWebBackListener(this));
    }
}
