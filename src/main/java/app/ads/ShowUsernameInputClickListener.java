package app.ads;

import android.view.View;

import com.lornevio.weeigght.Url_Activity;

/**
 * Switches the user input to the profile URL field.
 *
 * <p>Focuses the URL field, disables the @username field and leaves the @username mode.</p>
 */
public class ShowUsernameInputClickListener implements View.OnClickListener {

    public final Url_Activity activity;

    public ShowUsernameInputClickListener(Url_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Switches to URL input. Focus is requested before the URL field becomes touch-focusable,
        // and the username field loses both focus flags.
        activity.urlInput.requestFocus();
        activity.urlInput.setFocusableInTouchMode(true);
        activity.usernameInput.setFocusable(false);
        activity.usernameInput.setFocusableInTouchMode(false);
        activity.urlTab.setAlpha(1.0f);
        activity.usernameTab.setAlpha(0.5f);
        // False makes ProfileSubmitClickListener read the URL field.
        activity.usernameMode = false;
    }
}
