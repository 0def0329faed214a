/*
 * Opens profile option 0 on tap, routing through an ad and ProfileTapCountResetCallback whenever
 * the shared AdManager click counter hits the configured count.
 */
package app.ui.listeners;

import android.view.View;

import com.lornevio.weeigght.Fragment.Profile_Fragment;

import app.ads.AdManager;
import app.ads.AppPrefs;

public class ProfileTapZeroListener implements View.OnClickListener {
    public final Profile_Fragment fragment;

    public ProfileTapZeroListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Show an ad once the click counter reaches the configured count
        if (AdManager.adsClickCount == AppPrefs.getAdsClick()) {
            AdManager.adsClickCount = 0;
            AdManager.activityContext = this.fragment.getContext();
            AdManager.showAds(new ProfileTapCountResetCallback(this));
            return;
        }
        // Only taps that show no ad raise the counter, while the ad tap resets it to 0, so an ad
        // shows once every getAdsClick() plus one taps.
        AdManager.adsClickCount++;
        this.fragment.selectedOption = 0;
        Profile_Fragment.openSelectedOption(this.fragment);
    }
}
