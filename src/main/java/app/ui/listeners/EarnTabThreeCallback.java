/*
 * When the ad step reports a result, sets the Earn fragment's selected task index to 3 and then
 * opens it, whatever the unlocked flag says.
 */
package app.ui.listeners;

import app.ads.AdManager.AdCallback;

import com.lornevio.weeigght.Fragment.Earn_Fragment;

public class EarnTabThreeCallback implements AdCallback {
    public final Earn_Fragment fragment;

    public EarnTabThreeCallback(Earn_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean unlocked) {
        fragment.selectedTaskIndex = 3;
        Earn_Fragment.openSelectedTaskFor(fragment);
    }
}
