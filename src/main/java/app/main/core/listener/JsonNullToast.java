package app.main.core.listener;

import android.widget.Toast;

import com.lornevio.weeigght.Activity.Scratch_Activity;

/** Shows a toast when the country lookup gives no reply. */
public class JsonNullToast implements Runnable {

    private final Scratch_Activity activity;

    public JsonNullToast(Scratch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Uses the application context; the caller must post this to the UI thread.
        Toast.makeText(activity.getApplicationContext(),
                "Couldn't get json from server.", Toast.LENGTH_LONG).show();
    }
}
