// Stand-in for the Google Mobile Ads SDK's AdLoader and its Builder (not served), under the names the code uses; native loads always fail.
package c.c.b.b.b;

import android.content.Context;

public class c_2 implements b_2.Listened {

    private final b_2 listener;

    c_2(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public b_2 listener() {
        return listener;
    }

    /** Loads a native ad: the failure is posted to the builder's ad listener. */
    public void a(d_2 request) {
        b_2.postFailure(this);
    }

    public static class a_2 {
        private b_2 listener;

        public a_2(Context context, String adUnitId) {
        }

        /** The native-ad listener; the stand-in never loads an ad, so it is never called. */
        public a_2 a(c.c.b.b.b.b.m.a_2 nativeListener) {
            return this;
        }

        /** The ad listener that hears of the failed load. */
        public a_2 a(b_2 adListener) {
            this.listener = adListener;
            return this;
        }

        /** Builds the loader. */
        public c_2 a() {
            return new c_2(listener);
        }
    }
}
