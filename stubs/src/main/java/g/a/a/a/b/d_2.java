// Stand-in for the in-app billing library's SystemLogger (not served), under the name the code uses.
package g.a.a.a.b;

public class d_2 {

    public d_2() {
    }
}
