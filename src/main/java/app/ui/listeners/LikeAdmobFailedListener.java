/*
 * AdMob listener for the like screen that, when a native ad fails to load, makes the given
 * container visible and logs the error code.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import com.google.android.gms.ads.AdListener;

public final class LikeAdmobFailedListener extends AdListener {
    public final LinearLayout container;

    public LikeAdmobFailedListener(LinearLayout container) {
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        container.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
    }
}
