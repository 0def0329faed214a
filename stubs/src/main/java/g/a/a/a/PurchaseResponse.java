// Stand-in for the in-app billing library's PurchaseResponse (not served); the stand-in never makes one, only a test may.
package g.a.a.a;

public class PurchaseResponse {
    private final Purchase purchase;
    private final BillingException exception;

    public PurchaseResponse(Purchase purchase, BillingException exception) {
        this.purchase = purchase;
        this.exception = exception;
    }

    public boolean isSuccess() {
        return exception == null;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public BillingException getException() {
        return exception;
    }
}
