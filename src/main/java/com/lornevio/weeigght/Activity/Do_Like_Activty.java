package com.lornevio.weeigght.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.ads.RecyclerTouchListener;
import app.main.core.adapter.ShareItemAdapter;
import app.main.core.listener.LikeItemActionListener;
import app.main.core.listener.LikeListCallback;
import app.main.core.listener.LikeRetryNoListener;
import app.main.core.listener.LikeRetryYesListener;
import app.main.core.listener.LikeRewardCallback;
import app.main.core.listener.LikeSuccessClickListener;
import app.model.ItemListResponse;

import com.lornevio.weeigght.Appcontroller;
import com.lornevio.weeigght.R;

import org.jsoup.HttpStatusException;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;
import java.util.List;

/**
 * Videos to like for diamonds, Do_Share_Activity's twin: the like count is read before the video
 * opens and again on coming back, and only a changed count is paid.
 */
public class Do_Like_Activty extends AppCompatActivity implements View.OnClickListener {

    /**
     * The success dialog is held in a static field, so only the most recently built one is
     * referenced.
     */
    public LinearLayout adsLayout;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public TextView diamondsText;
    public ShareItemAdapter adapter;
    public String likeUrl, likeId;
    /**
     * Index into items of the task being checked. It is used to remove the task and is handed to
     * the reward callback.
     */
    public int selectedPosition = 0;
    public Document videoPage = null;
    /**
     * Stays "" until a page is read. After that it keeps the last count read, even when a later
     * read fails.
     */
    public String likeCount = "";
    public boolean countReached = false;
    public boolean videoRemoved = false;
    public boolean isResumeCheck = false;
    /**
     * When true, the next onResume checks the like instead of reloading the list.
     */
    public boolean likeStarted = false;
    public List<ItemListResponse.Item> items;
    public static Dialog dialog;

    private void loadLikeData() {
        AdManager.showLoaderDialog(this);

        // The list path is "like/" plus the user id, for example "like/42".
        Appcontroller.getInstance().getApiService().getItemList("like/" + AppPrefs.getUserId()).enqueue(new LikeListCallback(this));
    }

    private void verifyConnection() {
        if (AdManager.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            loadLikeData();
        } else {
            showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
        }
    }

    private void buildSuccessDialog() {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(dialog.getLayoutInflater().inflate(R.layout.custom_success_dialog, null));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView okButton = dialog.findViewById(R.id.img_rate_us);
        TextView message = dialog.findViewById(R.id.txt_msg);

        message.setText("Your coin added successfully");
        okButton.setOnClickListener(new LikeSuccessClickListener(this));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_do_like);
        adsLayout = findViewById(R.id.lladView);
        TextView loading_ad = findViewById(R.id.txt_ads_load);
        AdManager.loadAdmobBanner(this, adsLayout, loading_ad);
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        recyclerView = findViewById(R.id.rcy_do_like);
        diamondsText.setText(AppPrefs.getDiamond());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new LikeItemActionListener(this)));
        backButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // On return from the video, a second read runs with isResumeCheck set, so the count is
        // compared rather than stored as a new baseline.
        if (likeStarted) {
            isResumeCheck = true;
            new LikeTask().execute();
        } else {
            verifyConnection();
        }
        super.onResume();
    }

    public class LikeTask extends AsyncTask<Void, Void, Void> {

        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... voids) {
            try {
                fetchLikeCount(likeUrl);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure here leaves videoPage null, including a parse failure after the page
                // loaded, so onPostExecute reports the task as unreadable.
                videoPage = null;
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            AdManager.showLoaderDialog(Do_Like_Activty.this);
        }

        @Override
        public void onPostExecute(Void result) {
            AdManager.dismissProgressDialog();

            Log.d("d_like123", likeCount + " video_flag = " + videoRemoved);
            if (videoPage == null && !videoRemoved) {
                // The count could not be read, so the task is neither judged nor dropped.
                likeStarted = false;
                isResumeCheck = false;
                Toast.makeText(Do_Like_Activty.this, "Sorry! Could not check the task, please try again.", Toast.LENGTH_SHORT).show();
            } else if (videoRemoved || (isResumeCheck && countReached)) {
                likeStarted = false;
                isResumeCheck = false;
                submitLikeReward(selectedPosition, videoRemoved);
            } else if (!isResumeCheck) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(likeUrl)));
            } else {
                likeStarted = false;
                isResumeCheck = false;
                // Any difference counts as done, including a drop, and the baseline moves to the
                // new count. With a baseline of "120", a return count of "121" is paid and "120"
                // drops the task.
                if (!likeCount.equals(AdManager.baselineCount)) {
                    AdManager.baselineCount = likeCount;
                    submitLikeReward(selectedPosition, videoRemoved);
                } else {
                    Toast.makeText(Do_Like_Activty.this, "Sorry! Task is not completed.", Toast.LENGTH_SHORT).show();
                    items.remove(selectedPosition);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Reads "diggCount" from the page's __NEXT_DATA__ script. Five or more digits count as done,
     * since such counts are shown rounded. The first run keeps the count as the baseline.
     */
    private void fetchLikeCount(String postURL) {
        // Both are reset so that a page or flag from an earlier run never carries into this one.
        videoPage = null;
        videoRemoved = false;
        try {
            videoPage = Jsoup.connect(postURL).get();
        } catch (HttpStatusException e) {
            // Only a 404 marks the video as removed. Other HTTP statuses and IO errors leave both
            // unset, which reads as "could not check".
            videoRemoved = e.getStatusCode() == 404;
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (videoPage != null) {
            // The value is the text after the first "diggCount", up to the next comma, after the
            // colon. For example, "diggCount":1234, gives "1234". A missing element or key throws,
            // and doInBackground catches it.
            likeCount = videoPage.getElementById("__NEXT_DATA__").html().split("diggCount")[1].split(",")[0].split(":")[1];
            // The count is compared as text, so "12345" counts as reached and "9999" does not.
            countReached = likeCount.length() >= 5;
            // Only the first read sets the baseline, because the resume read has to be compared
            // against it. The baseline lives in AdManager, not in this activity.
            if (!isResumeCheck) {
                AdManager.baselineCount = likeCount;
            }
            Log.d("d_like123", "like = " + AdManager.baselineCount);
        }
    }

    private void submitLikeReward(int selectedPosition, boolean videoRemoved) {
        AdManager.showLoaderDialog(this);

        // videoRemoved is sent along, so a removed video is reported as such rather than as a
        // like.
        Appcontroller.getInstance().getApiService().postUserLike(AppPrefs.getUserId(), likeUrl, likeId, videoRemoved).enqueue(new LikeRewardCallback(this, selectedPosition));
    }

    private void showRetryDialog(String title, String msg, String buttonName) {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(buttonName, new LikeRetryYesListener(this))
                .setNegativeButton("No", new LikeRetryNoListener(this))
                .show();
    }

    /**
     * These static methods are the entry points for the listener classes, because the methods they
     * call are private.
     */
    public static void verifyConnectionFor(Do_Like_Activty activity) {
        activity.verifyConnection();
    }

    public static void showSuccessDialogFor(Do_Like_Activty activity) {
        activity.buildSuccessDialog();
    }
}
