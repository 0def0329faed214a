/*
 * Click handler for the exit screen's rate button: it builds a Play Store details address from the
 * running app's package name and opens it with an ACTION_VIEW intent.
 */
package app.main.core.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lornevio.weeigght.Activity.Exit_Activity;

/** Rate us button: opens the app's store page. */
public class RateUsListener implements View.OnClickListener {

    public final Exit_Activity activity;

    public RateUsListener(Exit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getPackageName() makes the link follow whichever package is installed, so a build with
        // package x.y opens the page for x.y.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
