/*
 * Unity Ads show listener for the comment screen: the progress dialog is dismissed when the ad
 * starts and again when it finishes, and finishing runs the fragment's pending action.
 */
package app.ui.listeners;

import android.util.Log;

import com.lornevio.weeigght.Fragment.Comment_Fragment;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

import app.ads.AdManager;

public class CommentUnityAdListener extends ShowAdListenerAdapter {
    public final Comment_Fragment fragment;

    public CommentUnityAdListener(Comment_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        Log.d("test_check", "unity completed");
        AdManager.dismissProgressDialog();
        // This runs for every finish state, whether the ad was completed, skipped or errored.
        Comment_Fragment.performPendingAction(this.fragment);
    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
        AdManager.dismissProgressDialog();
    }
}
