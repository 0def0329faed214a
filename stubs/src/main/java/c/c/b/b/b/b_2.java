// Stand-in for the Google Mobile Ads SDK's AdListener (not served), under the name the code uses; loads always fail.
package c.c.b.b.b;

public abstract class b_2 {

    public b_2() {
    }

    /** Ad closed. */
    public void a() {
    }

    /** Load failed with an error code. */
    public void a(int errorCode) {
    }

    public void c() {
    }

    /** Ad loaded; the stand-in never calls it. */
    public void d() {
    }

    public void e() {
    }

    /** Ad clicked. */
    public void o() {
    }

    /** Posts a failed load (network error, code 2) to the main looper; the listener is read when the post runs. */
    static void postFailure(final Listened ad) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                b_2 listener = ad.listener();
                if (listener != null) {
                    listener.a(2);
                }
            }
        });
    }

    /** What a load reports its failure to. */
    interface Listened {
        b_2 listener();
    }
}
