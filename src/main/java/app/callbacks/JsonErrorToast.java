/*
 * Runnable that shows a long toast reading "Json parsing error: " plus the exception's message,
 * using the application context of the given Scratch_Activity. Being a Runnable, it can be posted
 * to the main thread, where toasts are shown.
 */
package app.callbacks;

import android.widget.Toast;

import com.lornevio.weeigght.Activity.Scratch_Activity;

import org.json.JSONException;

/** Shows a toast when JSON parsing fails. */
public class JsonErrorToast implements Runnable {

    private final Scratch_Activity activity;
    private final JSONException error;

    public JsonErrorToast(Scratch_Activity activity, JSONException error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(activity.getApplicationContext(),
                "Json parsing error: " + error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
