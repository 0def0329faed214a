// Stand-in for the Google Mobile Ads SDK's AdView banner; an empty view whose loads always fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements AdListener.Listened {

    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The failure is posted to the listener set by then. */
    public void loadAd(AdRequest request) {
        // Never throws for an unset size or unit id, unlike the SDK's AdView.
        AdListener.postFailure(this);
    }

    public void setAdListener(AdListener adListener) {
        this.listener = adListener;
    }

    @Override
    public AdListener getAdListener() {
        return listener;
    }
}
