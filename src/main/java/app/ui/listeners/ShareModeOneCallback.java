/*
 * AdManager callback that sets option 1 on the fragment and opens it. The adCompleted flag is
 * ignored, so the option opens whether or not the ad completed.
 */
package app.ui.listeners;

import app.ads.AdManager;
import com.lornevio.weeigght.Fragment.Share_Fragment;

public class ShareModeOneCallback implements AdManager.AdCallback {
    public final Share_Fragment fragment;

    public ShareModeOneCallback(Share_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean adCompleted) {
        fragment.selectedOption = 1;
        Share_Fragment.openSelectedOptionFor(fragment);
    }
}
