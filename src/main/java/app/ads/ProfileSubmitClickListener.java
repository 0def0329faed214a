package app.ads;

import android.view.View;
import android.widget.Toast;

import com.lornevio.weeigght.Url_Activity;

/**
 * Handles submission of a profile by click on the button.
 *
 * <p>Determines whether the user has entered a full TikTok profile URL or a @username,
 * validates the input, and starts the profile task.</p>
 */
public class ProfileSubmitClickListener implements View.OnClickListener {

    public final Url_Activity activity;

    public ProfileSubmitClickListener(Url_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Checks whether the user has entered a URL or @username and takes the appropriate action.
        if (!activity.usernameMode) {
            // URL input is used
            activity.profileUrl = activity.urlInput.getText().toString();

            // Verifies the URL
            if (!activity.profileUrl.isEmpty() && activity.profileUrl.contains("tiktok.com")) {
                // Reads the field again; it holds the same text that was just checked.
                activity.profileUrl = activity.urlInput.getText().toString();
                activity.new FetchProfileTask(null).execute();
            } else {
                Toast.makeText(activity, "Please enter correct tiktok profile URL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Username input is used
            activity.profileUrl = activity.usernameInput.getText().toString();

            // Verifies the validity of the @username and converts it to a URL for TikTok
            if (!activity.profileUrl.isEmpty() && !activity.profileUrl.contains("https://www.tiktok.com") && activity.profileUrl.contains("@")) {
                activity.profileUrl = "https://www.tiktok.com/" + activity.usernameInput.getText().toString();
                activity.new FetchProfileTask(null).execute();

            } else if (!activity.profileUrl.isEmpty() && !activity.profileUrl.contains("@") && !activity.profileUrl.contains("https://www.tiktok.com")) {
                activity.profileUrl = "https://www.tiktok.com/@" + activity.usernameInput.getText().toString();
                activity.new FetchProfileTask(null).execute();

            } else {
                // Reached for empty input or for text that already contains the full https TikTok
                // address.
                Toast.makeText(activity, "Please enter correct tiktok @username", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
