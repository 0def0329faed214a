package app.callbacks.comments;

import android.util.Log;

import app.ads.AdManager;

import c.c.b.b.b.b_2;

import com.lornevio.weeigght.Activity.get_comments.Confirm_Comment_page;

public class ConfirmAdmobListener extends b_2 {

    public final Confirm_Comment_page page;

    public ConfirmAdmobListener(Confirm_Comment_page page) {
        this.page = page;
    }

    @Override
    public void a(int i) {
        // This override closes the progress dialog and switches to the fallback ad.
        Log.d("admob_ad", "error  " + i);
        AdManager.dismissProgressDialog();
        Confirm_Comment_page.showFallbackAd(page);
    }

    @Override
    public void d() {
        AdManager.dismissProgressDialog();
        // The interstitial is shown only when e() on it is true. Otherwise this path only logs and
        // does not continue the flow.
        if (Confirm_Comment_page.getAdmobInterstitial(page).e()) {
            Confirm_Comment_page.getAdmobInterstitial(page).g();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void a() {
        // Only this override continues the comment flow.
        Confirm_Comment_page.continueAfterAd(page);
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
