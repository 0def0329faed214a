/*
 * Reacts to AdMob banner events by switching between a placeholder text view and the banner
 * layout. A successful load hides the text and shows the layout. A failed load hides the text and
 * passes the same activity and views to AdManager's Unity banner loader. Other events only log or
 * do nothing.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdListener;

/**
 * AdMob banner ad listener to handle ad loading success, failure, and click events.
 *
 * <p>Controls UI visibility and starts loading the Unity banner if AdMob fails.</p>
 */
public final class AdmobBannerListener extends AdListener {

    public final TextView textView;
    public final LinearLayout layout;
    public final Activity activity;

    public AdmobBannerListener(TextView textView, LinearLayout layout, Activity activity) {
        this.textView = textView;
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        textView.setVisibility(View.GONE);
        // The layout is not made visible here; on this path that is left to
        // AdManager.loadUnityBanner, which receives the same views.
        AdManager.loadUnityBanner(activity, layout, textView);
        Log.d("Admob_ads_check", "Banner---onAdFailedToLoad: " + i);
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        textView.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
        Log.d("Admob_ads_check", "Banner---onAdLoad: ");
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
        Log.d("Admob_ads_check", "Banner---onAdFailedToLoad: clicks");
    }
}
