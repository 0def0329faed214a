/*
 * Ad callback created by ProfileTapOneListener: after any ad result, it selects option 1 on that
 * listener's fragment and opens it.
 */
package app.ui.listeners;

import com.lornevio.weeigght.Fragment.Profile_Fragment;

import app.ads.AdManager;

public class ProfileTapOneCallback implements AdManager.AdCallback {
    public final ProfileTapOneListener owner;

    public ProfileTapOneCallback(ProfileTapOneListener listener) {
        this.owner = listener;
    }

    @Override
    public void onResult(boolean success) {
        Profile_Fragment fragment = owner.fragment;
        fragment.selectedOption = 1;
        Profile_Fragment.openSelectedOption(fragment);
    }
}
