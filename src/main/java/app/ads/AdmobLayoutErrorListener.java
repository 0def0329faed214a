package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import com.google.android.gms.ads.AdListener;

/**
 * Listener for AdMob ad failure events to show a fallback view.
 *
 * <p>If an AdMob ad fails to load, it makes the associated layout visible.</p>
 */
public final class AdmobLayoutErrorListener extends AdListener {

    public final LinearLayout layout;

    public AdmobLayoutErrorListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Shows the layout so a failed load does not leave it hidden; other events keep the
        // AdListener defaults.
        layout.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + i);
    }
}
