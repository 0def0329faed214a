/*
 * When the ad step reports a result, sets the Followers fragment's selected task index to 0 and
 * then opens that task; the unlocked flag is not read.
 */
package app.ui.listeners;

import app.ads.AdManager.AdCallback;

import com.lornevio.weeigght.Fragment.Followers_Fragment;

public class FollowersTabZeroCallback implements AdCallback {
    public final Followers_Fragment fragment;

    public FollowersTabZeroCallback(Followers_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean unlocked) {
        fragment.selectedTaskIndex = 0;
        Followers_Fragment.openSelectedTaskFor(fragment);
    }
}
