/*
 * Runs after AdManager finishes the ad started by FollowingButtonClickListener: whatever completed
 * says, it zeroes the activity's click count and triggers the activity's back navigation.
 */
package app.callbacks;

import app.ads.AdManager;

import com.lornevio.weeigght.Activity.Do_Following_Activity;

public class FollowingDismissCallback implements AdManager.AdCallback {

    public final FollowingButtonClickListener owner;

    public FollowingDismissCallback(FollowingButtonClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean completed) {
        Do_Following_Activity activity = owner.activity;
        activity.clickCount = 0;
        activity.onBackPressed();
    }
}
