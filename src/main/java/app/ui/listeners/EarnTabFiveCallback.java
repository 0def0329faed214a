/*
 * When the ad step reports a result, sets the Earn fragment's selected task to 5 and then opens
 * it, whatever the unlocked flag says.
 */
package app.ui.listeners;

import app.ads.AdManager.AdCallback;

import com.lornevio.weeigght.Fragment.Earn_Fragment;

public class EarnTabFiveCallback implements AdCallback {
    public final Earn_Fragment fragment;

    public EarnTabFiveCallback(Earn_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean unlocked) {
        fragment.selectedTaskIndex = 5;
        Earn_Fragment.openSelectedTaskFor(fragment);
    }
}
