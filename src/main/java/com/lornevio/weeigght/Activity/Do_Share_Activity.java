/*
 * Runs a share-for-coins screen: it lists share tasks from the backend, checks a task by reading a
 * share count from the task's web page, and asks the backend for the reward. Once shareStarted is
 * set, each onResume runs ShareTask, which fetches the page off the main thread through
 * fetchShareCount and then judges the result in onPostExecute. The count seen before sharing is
 * kept in the static AdManager.baselineCount, and a later count is compared with it. Listener and
 * callback classes reach the private steps through the static verifyConnectionFor and
 * showSuccessDialogFor bridges.
 */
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.main.core.listener.ShareItemActionListener;
import app.main.core.listener.ShareRetryNoListener;
import app.main.core.listener.ShareRetryYesListener;
import app.main.core.listener.ShareRewardCallback;
import app.main.core.listener.ShareListCallback;
import app.main.core.listener.ShareSuccessClickListener;
import app.main.core.adapter.ShareItemAdapter;
import app.model.ItemListResponse;
import app.ads.AdManager;
import app.ads.RecyclerTouchListener;
import app.ads.AppPrefs;

import com.lornevio.weeigght.Appcontroller;
import com.lornevio.weeigght.R;

import org.jsoup.HttpStatusException;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;

import java.io.IOException;
import java.util.List;

public class Do_Share_Activity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout adsLayout;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public TextView diamondsText;
    public ShareItemAdapter adapter;
    public String[] platforms = {"sp", "ps", "spsp"};
    public Boolean isPending = false;
    /**
     * Both must hold the chosen item's values before ShareTask or submitShareReward runs, because
     * shareUrl is fetched and both are posted to the backend.
     */
    public String shareUrl, shareId;
    /**
     * Index into items, used to remove a failed task and handed to ShareRewardCallback on success.
     */
    public int selectedPosition = 0;
    /**
     * Null after a failed or unfinished fetch; onPostExecute reads null as "count unknown" unless
     * a 404 set videoRemoved.
     */
    public Document videoPage = null;
    public String shareCount = "";
    public String previousCount = "";
    /**
     * Set when the read count has five or more characters, for example "12345"; the resume check
     * then grants the reward without comparing counts.
     */
    public boolean countReached = false;
    public boolean videoRemoved = false;
    /**
     * shareStarted marks a task in progress, and isResumeCheck marks the run that follows the
     * user's return. Both are cleared once a result is judged.
     */
    public boolean isResumeCheck = false;
    public boolean shareStarted = false;
    public List<ItemListResponse.Item> items;
    /**
     * Static, so it holds the dialog most recently built by any instance.
     */
    public static Dialog dialog;

    /**
     * Loads the list of share items for the current user from the API.
     */
    private void loadShareData() {
        AdManager.showLoaderDialog(this);

        // With user id 42 the path is "share/42"; ShareListCallback handles the reply.
        Appcontroller.getInstance().getApiService().getItemList("share/" + AppPrefs.getUserId()).enqueue(new ShareListCallback(this));
    }

    /**
     * Loads the list only when a network is present; otherwise it shows a dialog whose Retry and
     * No buttons are handled by listener classes.
     */
    private void verifyConnection() {
        if (AdManager.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            loadShareData();
        } else {
            try {
                showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");

            } catch (NumberFormatException e) {
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or by an outside touch, so the button's
     * ShareSuccessClickListener is the only way out. The transparent window lets the layout's own
     * background show.
     */
    private void buildSuccessDialog() {

        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(dialog.getLayoutInflater().inflate(R.layout.custom_success_dialog, null));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView okButton = dialog.findViewById(R.id.img_rate_us);
        TextView message = dialog.findViewById(R.id.txt_msg);

        message.setText("Your coin added successfully");
        okButton.setOnClickListener(new ShareSuccessClickListener(this));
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
        setContentView(R.layout.activity_do_share);
        adsLayout = (LinearLayout) findViewById(R.id.lladView);
        TextView loading_ad = findViewById(R.id.txt_ads_load);
        AdManager.loadAdmobBanner(this, adsLayout, loading_ad);
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        recyclerView = findViewById(R.id.rcy_do_share);
        diamondsText.setText(AppPrefs.getDiamond());
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        // Taps on grid cells go to ShareItemActionListener, which gets this activity.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new ShareItemActionListener(this)));
        backButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // Coming back from a started share always marks the run as a resume check before fetching,
        // so the new count is compared rather than stored as the baseline.
        if (shareStarted) {
            isResumeCheck = true;
            new ShareTask().execute();
        } else {
            verifyConnection();
        }
        super.onResume();
    }

    public class ShareTask extends AsyncTask<Void, Void, Void> {

        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... voids) {

            // Any exception, including a page without the expected element, leaves videoPage null
            // so it is treated as an unreadable count.
            try {
                fetchShareCount(shareUrl);
            } catch (Exception e) {
                e.printStackTrace();
                videoPage = null;
            }

            return null;
        }

        @Override
        public void onPreExecute() {
            AdManager.showLoaderDialog(Do_Share_Activity.this);

        }

        @Override
        public void onPostExecute(Void result) {
            AdManager.dismissProgressDialog();

            Log.d("d_Share123", "video_flag = " + videoRemoved);
            Log.d("d_Share123", shareCount + " boolean = " + shareStarted);
            // A removed video (404) is checked first and rewarded even though videoPage is null;
            // only after that does a null page mean a plain failure.
            if (!videoRemoved) {
                if (shareStarted) {
                    if (videoPage == null) {
                        // The count could not be read, so the task is neither judged nor dropped.
                        shareStarted = false;
                        isResumeCheck = false;
                        Toast.makeText(Do_Share_Activity.this, "Sorry! Could not check the task, please try again.", Toast.LENGTH_SHORT).show();
                    } else if (isResumeCheck) {
                        shareStarted = false;
                        isResumeCheck = false;
                        if (!countReached) {
                            // Counts are compared as text: baseline "120" and new "121" grant the
                            // reward and store "121" as the new baseline, while equal text drops
                            // the task.
                            if (!shareCount.equals(AdManager.baselineCount)) {
                                Log.d("d_Share123", "true");
                                shareStarted = false;
                                AdManager.baselineCount = shareCount;

                                submitShareReward(selectedPosition, videoRemoved);
                            } else {
                                Log.d("d_Share123", "false");
                                Toast.makeText(Do_Share_Activity.this, "Sorry! Task is not completed.", Toast.LENGTH_SHORT).show();
                                // Drops the failed task from the list so it is not offered again.
                                items.remove(selectedPosition);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            submitShareReward(selectedPosition, videoRemoved);
                        }
                    } else {
                        // Reached only when the task runs with isResumeCheck false. onResume never
                        // runs it that way, so such a run comes from another caller. The link
                        // opens in an outside viewer, and the return to this screen triggers the
                        // check.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(shareUrl)));
                    }
                } else {
                    Toast.makeText(Do_Share_Activity.this, "Sorry! Task is not completed.", Toast.LENGTH_SHORT).show();
                }
            } else {
                shareStarted = false;
                isResumeCheck = false;
                submitShareReward(selectedPosition, videoRemoved);

            }
        }
    }

    private void fetchShareCount(String postURL) {

        // Cleared first so a page from an earlier fetch is never reused.
        videoPage = null;
        try {
            videoPage = Jsoup.connect(postURL).ignoreContentType(true).get();
        } catch (IOException e) {
            // Only a 404 marks the video as removed; every other I/O failure leaves it counted as
            // present.
            if (e instanceof HttpStatusException && ((HttpStatusException) e).getStatusCode() == 404) {
                videoRemoved = true;
            } else {
                videoRemoved = false;
            }
            e.printStackTrace();
        }

        if (videoPage != null) {
            videoRemoved = false;
            Log.d("d_Share123", "old like  = " + AdManager.baselineCount);
            // For text containing "shareCount":321,"x", splitting on "shareCount" and taking part
            // [1], then cutting at the first comma, then taking what follows the colon gives
            // "321".
            shareCount = videoPage.getElementById("__NEXT_DATA__").html().split("shareCount")[1].split(",")[0].split(":")[1];
            if (shareCount.length() >= 5) {
                countReached = true;

            } else {
                countReached = false;
            }
            // Only the first fetch sets the baseline; a resume check leaves it for onPostExecute
            // to compare against.
            if (!isResumeCheck) {
                AdManager.baselineCount = shareCount;
            }
            Log.d("d_Share123", "new like = " + AdManager.baselineCount);
        }
    }

    private void submitShareReward(int selectedPosition, boolean videoRemoved) {
        AdManager.showLoaderDialog(this);

        // ShareRewardCallback gets the position so it can act on that item when the reply arrives.
        Appcontroller.getInstance().getApiService().postUserShare(AppPrefs.getUserId(), shareUrl, shareId, videoRemoved).enqueue(new ShareRewardCallback(this, selectedPosition));
    }

    private void showRetryDialog(String title, String msg, String buttonName) {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(buttonName, new ShareRetryYesListener(this))

                .setNegativeButton("No", new ShareRetryNoListener(this))

                .show();
    }

    /**
     * These static bridges let outside listener classes run private methods of a given instance.
     */
    public static void verifyConnectionFor(Do_Share_Activity activity) {
        activity.verifyConnection();
    }

    public static void showSuccessDialogFor(Do_Share_Activity activity) {
        activity.buildSuccessDialog();
    }

}
