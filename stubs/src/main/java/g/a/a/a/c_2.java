// Stand-in for the in-app billing library's BillingContext and its Builder (not served), under the names the code uses.
package g.a.a.a;

import android.content.Context;

public class c_2 {

    public static class a_2 {

        public a_2() {
        }

        public a_2 a(Context context) {
            return this;
        }

        /** Public key, base64. */
        public a_2 a(String publicKeyBase64) {
            return this;
        }

        public a_2 a(g.a.a.a.a_2 apiVersion) {
            return this;
        }

        public a_2 a(g.a.a.a.b.d_2 logger) {
            return this;
        }

        /** Builds the context. */
        public c_2 a() {
            return new c_2();
        }
    }
}
