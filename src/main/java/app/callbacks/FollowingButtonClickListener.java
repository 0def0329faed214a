/*
 * Handles a click on the following screen's button: it always closes the static dialog, and once
 * clickCount has reached 5 it resets the count and hands an ad request to AdManager with
 * FollowingDismissCallback.
 */
package app.callbacks;

import android.view.View;

import app.ads.AdManager;

import com.lornevio.weeigght.Activity.Do_Following_Activity;

public class FollowingButtonClickListener implements View.OnClickListener {

    public final Do_Following_Activity activity;

    public FollowingButtonClickListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Do_Following_Activity.dialog.dismiss();
        // an ad is shown on every sixth click
        if (activity.clickCount == 5) {
            // The count is reset before showAds, so the next cycle starts again from zero.
            activity.clickCount = 0;
            AdManager.showAds(new FollowingDismissCallback(this));
        } else {
            activity.clickCount = activity.clickCount + 1;
        }
    }
}
