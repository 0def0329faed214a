// Stand-in for the in-app billing library's BillingException (not served).
package g.a.a.a;

public class BillingException extends Exception {
    private final int errorCode;

    public BillingException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
