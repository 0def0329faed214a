package app.main.core.listener;

import android.view.View;

import com.lornevio.weeigght.Activity.Exit_Activity;

/** Cancel button: leaves the exit screen. Back is blocked there, so this is the way back. */
public class ExitCancelListener implements View.OnClickListener {

    public final Exit_Activity activity;

    public ExitCancelListener(Exit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishes only the exit screen, so the screen beneath it shows again.
        activity.finish();
    }
}
