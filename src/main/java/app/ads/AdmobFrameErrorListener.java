package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdListener;

/**
 * Listener for AdMob ad errors to ensure the layout is shown in case of failure.
 *
 * <p>This prevents the layout from remaining hidden if an ad fails to load.</p>
 */
public final class AdmobFrameErrorListener extends AdListener {

    public final FrameLayout layout;

    public AdmobFrameErrorListener(FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Shows the layout so a failed load does not leave it hidden; all other events keep the
        // AdListener defaults.
        layout.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + i);
    }
}
