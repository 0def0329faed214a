/*
 * Runnable that shows a long toast with the JSON parsing error's message, using the fragment's
 * application context. Wrapping it as a Runnable lets it be posted to the UI thread.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.lornevio.weeigght.Fragment.Earn_Fragment;

import org.json.JSONException;

public class EarnJsonErrorToast implements Runnable {
    public final Earn_Fragment fragment;
    public final JSONException error;

    public EarnJsonErrorToast(Earn_Fragment fragment, JSONException error) {
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(fragment.getApplicationContext(), "Json parsing error: " + error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
