// Stand-in for the Google Mobile Ads SDK's AdSize (not served), under the name the code uses.
package c.c.b.b.b;

public class e_2 {

    public static final e_2 i = new e_2();
}
