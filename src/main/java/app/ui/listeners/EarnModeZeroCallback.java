/*
 * AdManager callback that sets task index 0 on the fragment and opens that task. The adCompleted
 * flag is ignored, so the task opens whether or not the ad completed.
 */
package app.ui.listeners;

import app.ads.AdManager;
import com.lornevio.weeigght.Fragment.Earn_Fragment;

public class EarnModeZeroCallback implements AdManager.AdCallback {
    public final Earn_Fragment fragment;

    public EarnModeZeroCallback(Earn_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean adCompleted) {
        fragment.selectedTaskIndex = 0;
        Earn_Fragment.openSelectedTaskFor(fragment);
    }
}
