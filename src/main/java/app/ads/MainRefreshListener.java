package app.ads;

import com.lornevio.weeigght.MainActivity;

/**
 * An AdCallback that ignores the success flag, so the main flow continues whether the refresh
 * succeeded or failed.
 */
public class MainRefreshListener implements AdManager.AdCallback {
    public final MainActivity activity;

    public MainRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        MainActivity.continueAfterAd(activity);
    }
}
