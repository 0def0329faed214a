/*
 * Tracks a Unity ad shown from the comment confirmation page. Its start closes the progress
 * dialog, and its finish closes the dialog again and resumes the page through continueAfterAd.
 */
package app.callbacks.comments;

import android.util.Log;

import app.ads.AdManager;

import com.lornevio.weeigght.Activity.get_comments.Confirm_Comment_page;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

public class ConfirmUnityAdListener extends ShowAdListenerAdapter {

    public final Confirm_Comment_page page;

    public ConfirmUnityAdListener(Confirm_Comment_page page) {
        this.page = page;
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        Log.d("test_check", "unity completed");
        AdManager.dismissProgressDialog();
        // The page resumes for every finishState, including skipped ads and ads that ended in an
        // error.
        Confirm_Comment_page.continueAfterAd(page);
    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
        AdManager.dismissProgressDialog();
    }
}
