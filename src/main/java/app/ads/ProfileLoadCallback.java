package app.ads;

import com.lornevio.weeigght.Fragment.Profile_Fragment;
import com.lornevio.weeigght.MainActivity;
import app.model.UserResponse;

/**
 * Refreshes the profile screen's static widgets after a user-data request succeeds. It stores the
 * diamond count, then redraws the name, counters and avatar from AppPrefs.
 */
public class ProfileLoadCallback implements retrofit2.Callback<UserResponse> {
    public final MainActivity.ProfileLoader loader;

    public ProfileLoadCallback(MainActivity.ProfileLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(retrofit2.Call<UserResponse> call, retrofit2.Response<UserResponse> response) {
        try {
            if (response.body().getData().getStatus().equals("true")) {
                // The diamond value is turned to an int and then to text, so 150 is stored as
                // "150" and read back at once for display.
                AppPrefs.setDiamond(String.valueOf(response.body().getData().getDiamond().intValue()));
                Profile_Fragment.diamondText.setText(AppPrefs.getDiamond());
                // An unset user name shows the placeholder "@UserName". Otherwise the stored name
                // is shown with an "@" in front.
                if (AppPrefs.getUserName().equals("")) {
                    Profile_Fragment.userNameText.setText("@UserName");
                } else {
                    Profile_Fragment.userNameText.setText("@" + AppPrefs.getUserName());
                }
                Profile_Fragment.followingText.setText(AppPrefs.getFollowing());
                Profile_Fragment.followerText.setText(AppPrefs.getFollower());
                Profile_Fragment.heartsText.setText(AppPrefs.getHearts());
                com.bumptech.glide.Glide.with(Profile_Fragment.context).load(AppPrefs.getProfileUrl()).into(Profile_Fragment.profileImage);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<UserResponse> call, Throwable t) {
    }
}
