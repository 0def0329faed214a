// Stand-in for the in-app billing library's BillingApi version (not served), under the name the code uses.
package g.a.a.a;

public enum a_2 {
    VERSION_3
}
