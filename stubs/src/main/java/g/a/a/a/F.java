// Stand-in for the in-app billing library's PurchaseType (not served), under the name the code uses.
package g.a.a.a;

public enum F {
    IN_APP
}
