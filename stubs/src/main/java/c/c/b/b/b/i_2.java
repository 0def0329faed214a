// Stand-in for the Google Mobile Ads SDK's InterstitialAd (not served), under the name the code uses; never loaded, loads always fail.
package c.c.b.b.b;

import android.content.Context;

public class i_2 implements b_2.Listened {

    private b_2 listener;

    public i_2(Context context) {
    }

    /** Ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads: the failure is posted to the listener set by then. */
    public void a(d_2 request) {
        b_2.postFailure(this);
    }

    public void a(b_2 adListener) {
        this.listener = adListener;
    }

    @Override
    public b_2 listener() {
        return listener;
    }

    /** Is loaded: never. */
    public boolean e() {
        return false;
    }

    /** Show: nothing is loaded to show. */
    public void g() {
    }
}
