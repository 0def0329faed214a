/*
 * AdManager callback used by ProfileMode3ClickListener once its ad flow returns. It sets option 3
 * on that listener's Profile_Fragment and opens it, whatever adCompleted reports.
 */
package app.ui.listeners;

import app.ads.AdManager;
import com.lornevio.weeigght.Fragment.Profile_Fragment;

public class ProfileMode3Callback implements AdManager.AdCallback {
    public final ProfileMode3ClickListener clickListener;

    public ProfileMode3Callback(ProfileMode3ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(boolean adCompleted) {
        clickListener.fragment.selectedOption = 3;
        Profile_Fragment.openSelectedOptionFor(clickListener.fragment);
    }
}
