// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder (not served), under the names the code uses.
package c.c.b.b.b;

public class d_2 {

    public static class a_2 {

        public a_2() {
        }

        /** Builds the request. */
        public d_2 a() {
            return new d_2();
        }
    }
}
