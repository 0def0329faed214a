/*
 * AdMob listener for a native ad slot: when loading fails it makes the given container visible and
 * logs the error code under the fbnative tag.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import com.google.android.gms.ads.AdListener;


public final class AdmobNativeFailedListener extends AdListener {
    public final LinearLayout container;

    public AdmobNativeFailedListener(LinearLayout container) {
        super();
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(int error) {
        container.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + error);
    }
}
