/*
 * When the ad step reports a result, sets the Like fragment's selected task to 1 and then opens
 * it, whatever the unlocked flag says.
 */
package app.ui.listeners;

import app.ads.AdManager.AdCallback;

import com.lornevio.weeigght.Fragment.Like_Fragment;

public class LikeTabOneCallback implements AdCallback {
    public final Like_Fragment fragment;

    public LikeTabOneCallback(Like_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean unlocked) {
        fragment.selectedTaskIndex = 1;
        Like_Fragment.openSelectedTaskFor(fragment);
    }
}
