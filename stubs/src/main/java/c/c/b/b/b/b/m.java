// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd (not served), under the name the code uses; the stand-in loader never makes one, a test may subclass it.
package c.c.b.b.b.b;

import android.graphics.drawable.Drawable;

public abstract class m {

    /** Headline. */
    public String i() {
        return null;
    }

    /** Body. */
    public String f() {
        return null;
    }

    /** Call to action. */
    public String g() {
        return null;
    }

    /** Icon. */
    public b_2 j() {
        return null;
    }

    /** Price. */
    public String n() {
        return null;
    }

    /** Store. */
    public String p() {
        return null;
    }

    /** Star rating. */
    public Double o() {
        return null;
    }

    /** Advertiser. */
    public String e() {
        return null;
    }

    /** Video controller. */
    public c.c.b.b.b.n q() {
        return new c.c.b.b.b.n();
    }

    /** Destroy. */
    public void b() {
    }

    /** Loaded-ad listener. */
    public interface a_2 {
        void a(m ad);
    }

    /** An ad image. */
    public abstract static class b_2 {
        public abstract Drawable a();
    }
}
