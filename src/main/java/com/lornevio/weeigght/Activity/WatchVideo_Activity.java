package com.lornevio.weeigght.Activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.main.core.listener.WatchVideoAdListener;
import app.main.core.listener.WatchVideoCallback;

import com.lornevio.weeigght.Appcontroller;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

/**
 * Plays the Unity "video" placement that Earn_Fragment prepares. Only a video watched to the end
 * is paid; without a ready video the screen says so and closes.
 */
public class WatchVideo_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no video is ready, or the content is not a showable ad, execution falls through to
        // the toast and the screen closes.
        if (UnityMonetization.isReady("video")) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(this, new WatchVideoAdListener(this));
                // Returning keeps the activity open while the ad plays, and the listener takes
                // over from there.
                return;
            }
        }
        Toast.makeText(this, "No video is ready yet, please try again later.", Toast.LENGTH_SHORT).show();
        finish();
    }

    private void creditVideo() {
        AdManager.showLoaderDialog(this);

        // The request sends the user id, the stored time and the nickname.
        Appcontroller.getInstance().getApiService().postUserVideo(AppPrefs.getUserId(), AppPrefs.getTime(), AppPrefs.getNickName()).enqueue(new WatchVideoCallback(this));
    }

    public static void creditVideoFor(WatchVideo_Activity activity) {
        activity.creditVideo();
    }
}
