package app.ads.core.listeners;

import android.widget.Toast;

import com.lornevio.weeigght.Fragment.Earn_Fragment;

/**
 * Tells the user that the country lookup gave no answer. Posted to the UI thread by the earn
 * screen's background task.
 */
public class EarnNoResponseRunnable implements Runnable {
    public final Earn_Fragment fragment;

    public EarnNoResponseRunnable(Earn_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Toast.show must run on the UI thread, so this is posted there.
        Toast.makeText(fragment.getApplicationContext(), "Couldn't get json from server.", Toast.LENGTH_LONG).show();
    }
}
