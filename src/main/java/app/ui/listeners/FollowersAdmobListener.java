package app.ui.listeners;

import android.util.Log;

import app.ads.AdManager;

import com.google.android.gms.ads.AdListener;
import com.lornevio.weeigght.Fragment.Followers_Fragment;

/**
 * AdMob interstitial listener for the followers screen. A failed load closes the progress dialog
 * and hands off to the fragment's onAdFailed.
 */
public class FollowersAdmobListener extends AdListener {
    public final Followers_Fragment fragment;

    public FollowersAdmobListener(Followers_Fragment fragment) {
        super();
        this.fragment = fragment;
    }


    @Override
    public void o() {
    }

    /**
     * Closes the dialog before handing off, so it does not stay up after a failed load.
     */
    @Override
    public void onAdFailedToLoad(int i) {
        Log.d("admob_ad", "error  " + i);
        AdManager.dismissProgressDialog();
        Followers_Fragment.onAdFailed(fragment);
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        AdManager.dismissProgressDialog();
        if (Followers_Fragment.mInterstitialAd(fragment).e()) {
            Followers_Fragment.mInterstitialAd(fragment).g();
        } else {

            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void e() {
    }

    @Override
    public void a() {
        Followers_Fragment.openSelectedTaskFor(fragment);
    }
}
