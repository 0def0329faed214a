package app.ads;

import android.content.DialogInterface;

import com.lornevio.weeigght.MainActivity;

/**
 * Handles a dialog button press by calling MainActivity.retry on the stored activity. It ignores
 * which button or dialog fired.
 */
public class MainRetryDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainRetryDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.retry(activity);
    }
}
