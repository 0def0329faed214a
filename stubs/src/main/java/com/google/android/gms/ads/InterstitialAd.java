// Stand-in for the Google Mobile Ads SDK's InterstitialAd; never loaded, loads always fail.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd implements AdListener.Listened {

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The failure is posted to the listener set by then. */
    public void loadAd(AdRequest request) {
        // Never throws for an unset unit id, unlike the SDK's InterstitialAd.
        AdListener.postFailure(this);
    }

    public void setAdListener(AdListener adListener) {
        this.listener = adListener;
    }

    @Override
    public AdListener getAdListener() {
        return listener;
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing is loaded to show. */
    public void show() {
    }
}
