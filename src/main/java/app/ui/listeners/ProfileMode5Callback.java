/*
 * AdManager callback used by ProfileMode5ClickListener once its ad flow returns. It sets option 5
 * on that listener's Profile_Fragment and opens it, whatever adCompleted reports.
 */
package app.ui.listeners;

import app.ads.AdManager;
import com.lornevio.weeigght.Fragment.Profile_Fragment;

public class ProfileMode5Callback implements AdManager.AdCallback {
    public final ProfileMode5ClickListener clickListener;

    public ProfileMode5Callback(ProfileMode5ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(boolean adCompleted) {
        clickListener.fragment.selectedOption = 5;
        Profile_Fragment.openSelectedOptionFor(clickListener.fragment);
    }
}
