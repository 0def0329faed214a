// Stand-in for the Google Mobile Ads SDK's AdView banner (not served), under the name the code uses; an empty view whose loads always fail.
package c.c.b.b.b;

import android.content.Context;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout implements b_2.Listened {

    private b_2 listener;

    public f_2(Context context) {
        super(context);
    }

    public void setAdSize(e_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads: the failure is posted to the listener set by then. */
    public void a(d_2 request) {
        b_2.postFailure(this);
    }

    public void setAdListener(b_2 adListener) {
        this.listener = adListener;
    }

    @Override
    public b_2 listener() {
        return listener;
    }
}
