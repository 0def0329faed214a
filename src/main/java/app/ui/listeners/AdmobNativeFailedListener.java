package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import c.c.b.b.b.b_2;

public final class AdmobNativeFailedListener extends b_2 {
    public final LinearLayout container;

    public AdmobNativeFailedListener(LinearLayout container) {
        super();
        this.container = container;
    }

    @Override
    public void a(int error) {
        // The container is made visible on error, not hidden. The error code is only logged.
        container.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + error);
    }
}
