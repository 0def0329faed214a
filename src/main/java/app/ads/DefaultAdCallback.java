package app.ads;

import com.google.android.gms.ads.VideoController;

/**
 * Callback that overrides {@code onVideoEnd()} and only calls the superclass method.
 */
public final class DefaultAdCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        // Only defers to the superclass, so the end of a video gets no extra handling here.
        super.onVideoEnd();
    }
}
