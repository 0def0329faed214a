package app.ui.listeners;

import android.view.View;

import app.ads.AdManager;
import app.ads.AppPrefs;
import com.lornevio.weeigght.Fragment.Profile_Fragment;

public class ProfileMode5ClickListener implements View.OnClickListener {
    public final Profile_Fragment fragment;

    public ProfileMode5ClickListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // AdManager.adsClickCount is shared with the mode 3 and 4 listeners. With getAdsClick() at 2
        // and the counter at zero, clicks one and two open directly and click three shows an ad.
        if (AdManager.adsClickCount == AppPrefs.getAdsClick()) {
            AdManager.adsClickCount = 0;

            AdManager.activityContext = fragment.getContext();
            AdManager.showAds(new ProfileMode5Callback(this));
            return;
        }

        AdManager.adsClickCount++;
        fragment.selectedOption = 5;
        Profile_Fragment.openSelectedOptionFor(fragment);
    }
}
