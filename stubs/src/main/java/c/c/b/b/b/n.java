// Stand-in for the Google Mobile Ads SDK's VideoController and its VideoLifecycleCallbacks (not served), under the names the code uses; no video content.
package c.c.b.b.b;

public class n {

    /** Has video content: never. */
    public boolean d() {
        return false;
    }

    public void a(a_2 callbacks) {
    }

    public abstract static class a_2 {

        public a_2() {
        }

        /** Video ended. */
        public void a() {
        }
    }
}
