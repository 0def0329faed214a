package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * AdMob banner ad listener to handle ad loading success, failure, and click events.
 *
 * <p>Controls UI visibility and starts loading the Unity banner if AdMob fails.</p>
 */
public final class AdmobBannerListener extends c.c.b.b.b.b_2 {

    public final TextView textView;
    public final LinearLayout layout;
    public final Activity activity;

    public AdmobBannerListener(TextView textView, LinearLayout layout, Activity activity) {
        this.textView = textView;
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        textView.setVisibility(View.GONE);
        AdManager.loadUnityBanner(activity, layout, textView);
        Log.d("Admob_ads_check", "Banner---onAdFailedToLoad: " + i);
    }

    @Override
    public void a() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        textView.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
        Log.d("Admob_ads_check", "Banner---onAdLoad: ");
    }

    @Override
    public void e() {
    }

    @Override
    public void o() {
        Log.d("Admob_ads_check", "Banner---onAdFailedToLoad: clicks");
    }
}
