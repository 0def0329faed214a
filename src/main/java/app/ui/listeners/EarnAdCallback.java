/*
 * Ad callback that, after any ad result, sets the earn screen's selected task index to 6 and opens
 * that task.
 */
package app.ui.listeners;

import com.lornevio.weeigght.Fragment.Earn_Fragment;

import app.ads.AdManager;

public class EarnAdCallback implements AdManager.AdCallback {
    public final Earn_Fragment fragment;

    public EarnAdCallback(Earn_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success) {
        this.fragment.selectedTaskIndex = 6;
        Earn_Fragment.openSelectedTaskFor(this.fragment);
    }
}
