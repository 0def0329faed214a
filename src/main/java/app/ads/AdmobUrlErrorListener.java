package app.ads;

import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.lornevio.weeigght.Url_Activity;

/**
 * Listener for AdMob ad failure events on the URL screen.
 *
 * <p>When an ad fails to load, the specified layout is made visible,
 * and the error code is logged for debugging purposes.</p>
 */
public class AdmobUrlErrorListener extends AdListener {

    public final Url_Activity activity;
    public final LinearLayout layout;

    public AdmobUrlErrorListener(Url_Activity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // A failed load shows the layout. The log tag matches the other native-ad listeners, so
        // their messages read together.
        layout.setVisibility(LinearLayout.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + i);
    }
}
