package app.share.listeners;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdManager;
import app.model.UserVideoResponse;

import retrofit2.Response;

/**
 * Puts the user's video from the reply into the given view, where the order screens read the
 * link to order for.
 */
public class UserVideoCallback implements retrofit2.Callback<UserVideoResponse> {
    public final Activity activity;
    public final TextView videoText;

    public UserVideoCallback(Activity activity, TextView videoText) {
        this.activity = activity;
        this.videoText = videoText;
    }

    @Override
    public void onResponse(retrofit2.Call<UserVideoResponse> call, Response<UserVideoResponse> response) {
        AdManager.dismissProgressDialog();
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equals("true")) {
                videoText.setText(response.body().getUserVideo());
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<UserVideoResponse> call, Throwable t) {
        AdManager.dismissProgressDialog();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
