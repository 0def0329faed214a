package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Listener for AdMob ad failure events to show a fallback view.
 *
 * <p>If an AdMob ad fails to load, it makes the associated layout visible.</p>
 */
public final class AdmobLayoutErrorListener extends c.c.b.b.b.b_2 {

    public final LinearLayout layout;

    public AdmobLayoutErrorListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void a(int i) {
        layout.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + i);
    }
}
