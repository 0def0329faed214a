package app.ui.listeners;

import android.util.Log;

import com.lornevio.weeigght.Fragment.Comment_Fragment;

import app.ads.AdManager;

/**
 * AdMob interstitial callbacks for the comment screen. The empty overrides are events this flow
 * ignores.
 */
public class CommentAdmobListener extends c.c.b.b.b.b_2 {
    public final Comment_Fragment fragment;

    public CommentAdmobListener(Comment_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        Comment_Fragment.performPendingAction(this.fragment);
    }

    @Override
    public void a(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdManager.dismissProgressDialog();
        Comment_Fragment.onAdFailed(this.fragment);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        AdManager.dismissProgressDialog();
        // The ad is shown only when e() is true. Otherwise nothing moves on from here.
        if (Comment_Fragment.admobInterstitial(this.fragment).e()) {
            Comment_Fragment.admobInterstitial(this.fragment).g();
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
