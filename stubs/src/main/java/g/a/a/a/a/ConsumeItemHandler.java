// Stand-in for the in-app billing library's ConsumeItemHandler (not served).
package g.a.a.a.a;

import g.a.a.a.BillingException;

public interface ConsumeItemHandler {
    void onSuccess();

    void onError(BillingException e);
}
