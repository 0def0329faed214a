/*
 * When the ad step reports a result, sets the Earn fragment's selected task to 2 and then opens
 * it, whatever the unlocked flag says.
 */
package app.ui.listeners;

import app.ads.AdManager.AdCallback;

import com.lornevio.weeigght.Fragment.Earn_Fragment;

public class EarnTabTwoCallback implements AdCallback {
    public final Earn_Fragment fragment;

    public EarnTabTwoCallback(Earn_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean unlocked) {
        fragment.selectedTaskIndex = 2;
        Earn_Fragment.openSelectedTaskFor(fragment);
    }
}
