/*
 * Handles Unity ad playback for the share confirmation page. The progress dialog is cleared when
 * the ad starts and again when it ends, and the end continues the share.
 */
package app.share.listeners;

import android.util.Log;

import app.ads.AdManager;

import com.lornevio.weeigght.Activity.get_share.Confirm_Share_page;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

public class UnityAdListener extends ShowAdListenerAdapter {

    public final Confirm_Share_page sharePage;

    public UnityAdListener(Confirm_Share_page sharePage) {
        this.sharePage = sharePage;
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState state) {
        Log.d("test_check", "unity completed");
        AdManager.dismissProgressDialog();

        // The FinishState is not examined, so a skipped or errored ad continues just like a
        // completed one.
        Confirm_Share_page.continueAfterAd(sharePage);

    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
        AdManager.dismissProgressDialog();
    }
}
