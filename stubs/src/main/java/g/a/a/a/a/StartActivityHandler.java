// Stand-in for the in-app billing library's StartActivityHandler (not served).
package g.a.a.a.a;

import g.a.a.a.BillingException;

public interface StartActivityHandler {
    void onSuccess();

    void onError(BillingException e);
}
