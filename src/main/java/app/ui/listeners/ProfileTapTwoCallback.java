/*
 * Ad callback created by ProfileTapTwoListener: after any ad result, it selects option 2 on that
 * listener's fragment and opens it.
 */
package app.ui.listeners;

import com.lornevio.weeigght.Fragment.Profile_Fragment;

import app.ads.AdManager;

public class ProfileTapTwoCallback implements AdManager.AdCallback {
    public final ProfileTapTwoListener owner;

    public ProfileTapTwoCallback(ProfileTapTwoListener listener) {
        this.owner = listener;
    }

    @Override
    public void onResult(boolean success) {
        Profile_Fragment fragment = owner.fragment;
        fragment.selectedOption = 2;
        Profile_Fragment.openSelectedOption(fragment);
    }
}
