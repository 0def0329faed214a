// Stand-in for the in-app billing library's Purchase (not served); the stand-in never makes one, only a test may.
package g.a.a.a;

public class Purchase {
    private final String sku, orderId, token;

    public Purchase(String sku, String orderId, String token) {
        this.sku = sku;
        this.orderId = orderId;
        this.token = token;
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }
}
