/*
 * AdManager callback used by ProfileMode4ClickListener once its ad flow returns. It sets option 4
 * on that listener's Profile_Fragment and opens it, whatever adCompleted reports.
 */
package app.ui.listeners;

import app.ads.AdManager;
import com.lornevio.weeigght.Fragment.Profile_Fragment;

public class ProfileMode4Callback implements AdManager.AdCallback {
    public final ProfileMode4ClickListener clickListener;

    public ProfileMode4Callback(ProfileMode4ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(boolean adCompleted) {
        clickListener.fragment.selectedOption = 4;
        Profile_Fragment.openSelectedOptionFor(clickListener.fragment);
    }
}
