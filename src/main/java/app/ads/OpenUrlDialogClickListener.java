/*
 * Handles a click by dismissing the splash screen's shared static dialog. It then opens the stored
 * URL with an ACTION_VIEW intent and finishes the splash activity.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lornevio.weeigght.Splash_Activity;

public class OpenUrlDialogClickListener implements View.OnClickListener {

    public final Splash_Activity activity;
    public final String url;

    public OpenUrlDialogClickListener(Splash_Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Splash_Activity.dialog.dismiss();
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        activity.startActivity(i);
        activity.finish();
    }
}
