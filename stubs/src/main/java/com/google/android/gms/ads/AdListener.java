// Stand-in for the Google Mobile Ads SDK's AdListener; loads always fail.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    /** The stand-in never calls it. */
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    /** Posts a failed load (network error, code 2) to the main looper; the listener is read when the post runs. */
    static void postFailure(final Listened ad) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = ad.getAdListener();
                if (listener != null) {
                    listener.onAdFailedToLoad(2);
                }
            }
        });
    }

    /** What a load reports its failure to. */
    interface Listened {
        AdListener getAdListener();
    }
}
