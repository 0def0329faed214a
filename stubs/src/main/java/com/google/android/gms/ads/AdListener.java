// Stand-in for the Google Mobile Ads SDK's AdListener under its plain name (not served); bridged to the obfuscated listener the loaders call.
package com.google.android.gms.ads;

public abstract class AdListener extends c.c.b.b.b.b_2 {

    public AdListener() {
        super();
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void a(int errorCode) {
        onAdFailedToLoad(errorCode);
    }
}
