/*
 * Ad callback created by ProfileTapZeroListener: after any ad result, it selects option 0 on that
 * listener's fragment and opens it.
 */
package app.ui.listeners;

import com.lornevio.weeigght.Fragment.Profile_Fragment;

import app.ads.AdManager;

public class ProfileTapCountResetCallback implements AdManager.AdCallback {
    public final ProfileTapZeroListener owner;

    public ProfileTapCountResetCallback(ProfileTapZeroListener listener) {
        this.owner = listener;
    }

    @Override
    public void onResult(boolean success) {
        Profile_Fragment fragment = owner.fragment;
        fragment.selectedOption = 0;
        Profile_Fragment.openSelectedOption(fragment);
    }
}
