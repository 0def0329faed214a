/*
 * When an AdMob native ad fails to load, shows the given fallback layout and logs the error code;
 * all other ad events keep AdListener's empty defaults.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

public final class FollowersNativeAdFailListener extends AdListener {


     public final LinearLayout layout;

    public FollowersNativeAdFailListener(LinearLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        layout.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
    }

}
