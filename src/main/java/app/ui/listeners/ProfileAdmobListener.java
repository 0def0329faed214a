package app.ui.listeners;

import android.util.Log;

import com.lornevio.weeigght.Fragment.Profile_Fragment;

import app.ads.AdManager;

/**
 * AdMob interstitial callbacks for the profile screen. The empty overrides are events this flow
 * ignores.
 */
public class ProfileAdmobListener extends c.c.b.b.b.b_2 {
    public final Profile_Fragment fragment;

    public ProfileAdmobListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        Profile_Fragment.openSelectedOption(this.fragment);
    }

    @Override
    public void a(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdManager.dismissProgressDialog();
        Profile_Fragment.onAdFailed(this.fragment);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        AdManager.dismissProgressDialog();
        // The ad is shown only when e() is true. Otherwise nothing moves on from here.
        if (Profile_Fragment.admobInterstitial(this.fragment).e()) {
            Profile_Fragment.admobInterstitial(this.fragment).g();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void e() {
    }

    @Override
    public void o() {
    }
}
