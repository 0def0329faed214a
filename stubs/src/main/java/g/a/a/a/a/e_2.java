// Stand-in for the in-app billing library's PurchaseHandler (not served), under the name the code uses; the stand-in never calls it, only a test may.
package g.a.a.a.a;

import g.a.a.a.PurchaseResponse;

public interface e_2 {
    void a(PurchaseResponse response);
}
