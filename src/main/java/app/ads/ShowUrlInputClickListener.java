package app.ads;

import android.view.View;

import com.lornevio.weeigght.Url_Activity;

/**
 * Switches the user input to the @username field.
 *
 * <p>Focuses the @username field, disables the URL field and enters the @username mode.</p>
 */
public class ShowUrlInputClickListener implements View.OnClickListener {

    public final Url_Activity activity;

    public ShowUrlInputClickListener(Url_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Despite the class name, this switches to username input: the URL field stops taking
        // focus and the username tab is highlighted.
        activity.urlInput.setFocusableInTouchMode(false);
        activity.usernameInput.setFocusableInTouchMode(true);
        activity.usernameInput.requestFocus();
        activity.urlInput.setFocusable(false);
        activity.usernameTab.setAlpha(1.0f);
        activity.urlTab.setAlpha(0.5f);
        // This flag sends ProfileSubmitClickListener down the username branch.
        activity.usernameMode = true;
    }
}
