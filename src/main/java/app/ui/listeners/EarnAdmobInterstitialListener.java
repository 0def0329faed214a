package app.ui.listeners;

import android.util.Log;

import app.ads.AdManager;
import c.c.b.b.b.b_2;
import com.lornevio.weeigght.Fragment.Earn_Fragment;

public class EarnAdmobInterstitialListener extends b_2 {
    public final Earn_Fragment fragment;

    public EarnAdmobInterstitialListener(Earn_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdManager.dismissProgressDialog();
        // Same fallback as the Facebook path: no task opens here, and the Unity video follows.
        Earn_Fragment.showUnityVideoFor(fragment);
    }

    @Override
    public void d() {
        AdManager.dismissProgressDialog();
        // g() is called only when e() returns true. Otherwise nothing is shown and no task opens
        // from here.
        if (Earn_Fragment.getAdMobLoader(fragment).e()) {
            Earn_Fragment.getAdMobLoader(fragment).g();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void a() {
        // This is the only callback in this class that opens the selected task.
        Earn_Fragment.openSelectedTaskFor(fragment);
    }

    @Override
    public void c() {
    }

    @Override
    public void e() {
    }

    @Override
    public void o() {
    }
}
