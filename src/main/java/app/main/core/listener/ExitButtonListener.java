package app.main.core.listener;

import android.view.View;

import com.lornevio.weeigght.Activity.Exit_Activity;

/** Exit button: closes every screen of the app. */
public class ExitButtonListener implements View.OnClickListener {

    public final Exit_Activity activity;

    public ExitButtonListener(Exit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finishAffinity closes this activity and every one below it in the same task.
        activity.finishAffinity();
    }
}
