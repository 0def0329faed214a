/*
 * Handles the reply to a profile update. It closes the progress dialog before looking at the
 * result. It redraws the profile widgets from AppPrefs and, only on a "true" status, calls
 * MainActivity.onProfileUpdated. Failures show the error as a toast.
 */
package app.ads;

import android.widget.Toast;

import com.lornevio.weeigght.Fragment.Profile_Fragment;
import com.lornevio.weeigght.MainActivity;
import app.model.UserResponse;

/**
 * Same widget refresh as ProfileLoadCallback. It also clears the dialog, shows the server message
 * on a non-"true" status (the reply's status text when it has no body), and notifies MainActivity
 * on success.
 */
public class ProfileUpdateCallback implements retrofit2.Callback<UserResponse> {
    public final MainActivity.ProfileUpdater updater;

    public ProfileUpdateCallback(MainActivity.ProfileUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onResponse(retrofit2.Call<UserResponse> call, retrofit2.Response<UserResponse> response) {
        AdManager.dismissProgressDialog();
        // Without this check, a body-less reply would be swallowed by the catch below and show
        // nothing. Here its HTTP status text is shown instead.
        if (response.body() == null) {
            Toast.makeText(updater.activity, "" + response.message(), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            if (response.body().getData().getStatus().equals("true")) {
                AppPrefs.setDiamond(String.valueOf(response.body().getData().getDiamond().intValue()));
                Profile_Fragment.diamondText.setText(AppPrefs.getDiamond());
                if (AppPrefs.getUserName().equals("")) {
                    Profile_Fragment.userNameText.setText("@UserName");
                } else {
                    Profile_Fragment.userNameText.setText("@" + AppPrefs.getUserName());
                }
                Profile_Fragment.followingText.setText(AppPrefs.getFollowing());
                Profile_Fragment.followerText.setText(AppPrefs.getFollower());
                Profile_Fragment.heartsText.setText(AppPrefs.getHearts());
                com.bumptech.glide.Glide.with(Profile_Fragment.context).load(AppPrefs.getProfileUrl()).into(Profile_Fragment.profileImage);
                // Runs after the widgets are refreshed. If any widget access throws, this is
                // skipped.
                MainActivity.onProfileUpdated(updater.activity);
                return;
            }
            Toast.makeText(updater.activity, "" + response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<UserResponse> call, Throwable t) {
        // Also closes the dialog on failure, so no path leaves it open.
        AdManager.dismissProgressDialog();
        Toast.makeText(updater.activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
