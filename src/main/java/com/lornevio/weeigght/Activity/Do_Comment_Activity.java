/*
 * Screen that lists videos in a two-column grid and runs a check-then-report cycle around each
 * one. onResume loads the list with a network check, unless a comment is under way, in which case
 * it runs CommentTask. CommentTask fetches the video page off the main thread to learn whether it
 * still exists. It then either opens the video or posts the report with the stored position, link
 * and user id. The flags below carry this state between the tap, the trip out and the return, and
 * the static helpers let listener classes reach private steps.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CommentAdapter;
import app.ads.AdManager;
import app.ads.AppPrefs;
import app.ads.RecyclerTouchListener;
import app.callbacks.CommentDeleteCallback;
import app.callbacks.CommentDeleteDialogClickListener;
import app.callbacks.CommentItemClickListener;
import app.callbacks.CommentListCallback;
import app.callbacks.CommentThreadRunnable;
import app.callbacks.DismissDialogClickListener;
import app.callbacks.FinishAffinityClickListener;
import app.model.VideoCommentResponse;

import com.lornevio.weeigght.Appcontroller;
import com.lornevio.weeigght.R;

import org.jsoup.HttpStatusException;
import org.jsoup.Jsoup;

import java.io.IOException;
import java.util.List;

/**
 * Videos to comment on for diamonds. A tap opens the video; when the user comes back, the comment
 * is reported and the server pays for it. A video whose page is gone is reported as removed.
 */
public class Do_Comment_Activity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout adsLayout;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public TextView coinsText;
    public CommentAdapter adapter;
    public List<VideoCommentResponse.VideoComment> comments;
    /**
     * Index of the tapped video, passed on to CommentDeleteCallback together with the report.
     */
    public int selectedPosition = 0;
    /**
     * videoLink is both the page checked and the link opened; userId goes out with the report.
     * This class only reads them, so they must be set before CommentTask runs.
     */
    public String videoLink, userId;
    /**
     * When true, the next onResume reports the comment instead of reloading the list.
     */
    public boolean commentStarted = false;
    /**
     * Marks that the running CommentTask was started from onResume, which sends it to the report
     * branch.
     */
    public boolean isResumeCheck = false;
    /**
     * Result of the last page check: true only when the page answered 404.
     */
    public boolean videoRemoved = false;
    /**
     * Cleared at the start of each CommentTask.
     */
    public boolean threadDone = false;
    /**
     * Static so listener classes can dismiss it; it holds the activity that built it until the
     * next dialog replaces it.
     */
    public static Dialog dialog;

    private void loadCommentData() {
        AdManager.showLoaderDialog(this);

        // The path is "comment/" followed by the stored user id.
        Appcontroller.getInstance().getApiService().getVideoComments("comment/" + AppPrefs.getUserId()).enqueue(new CommentListCallback(this));
    }

    private void verifyConnection() {
        // The network check happens first, so the list request is never sent while offline.
        if (AdManager.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            loadCommentData();
        } else {
            // Offline: the dialog offers Retry or No, and there is no other way out because it
            // cannot be cancelled.
            showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
        }
    }

    private void buildSuccessDialog() {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(dialog.getLayoutInflater().inflate(R.layout.custom_success_dialog, null));
        // Neither the back key nor a tap outside closes it, so only the OK button does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView okButton = dialog.findViewById(R.id.img_rate_us);
        TextView message = dialog.findViewById(R.id.txt_msg);

        message.setText("Your coin added successfully");
        // The listener gets the activity and can reach the static dialog to close it.
        okButton.setOnClickListener(new DismissDialogClickListener(this));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Finishes right away instead of going through the default back handling.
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
        setContentView(R.layout.activity_do_comment);
        adsLayout = findViewById(R.id.lladView);
        TextView loading_ad = findViewById(R.id.txt_ads_load);
        AdManager.loadAdmobBanner(this, adsLayout, loading_ad);
        coinsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        recyclerView = findViewById(R.id.rcy_do_comment);
        coinsText.setText(AppPrefs.getDiamond());
        // Two columns of video tiles.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Item taps go through CommentItemClickListener, which gets this activity to set the
        // selection and flags.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new CommentItemClickListener(this)));
        backButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // Returning after a started comment: isResumeCheck is set so that CommentTask reports
        // rather than opening the video again.
        if (commentStarted) {
            isResumeCheck = true;
            new CommentTask().execute();
        } else {
            // First show or any other return reloads the list.
            verifyConnection();
        }
        super.onResume();
    }

    /**
     * Looks at the video page, then either opens the video (first run) or reports the comment
     * (run on coming back). A page that answers 404 is reported at once as removed.
     */
    public class CommentTask extends AsyncTask<Void, Void, Void> {

        /**
         * Gives the nested task's helper classes a typed handle on the outer activity.
         */
        public Do_Comment_Activity activity = Do_Comment_Activity.this;

        @Override
        public void onPreExecute() {
            // Cleared here on the main thread before the background work starts.
            threadDone = false;
            AdManager.showLoaderDialog(activity);
        }

        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... voids) {
            try {
                // Any exception is only logged, and the task still continues to the UI step and
                // onPostExecute.
                checkVideo(videoLink);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Queued on the main thread before onPostExecute, so the runnable sees the state left
            // by checkVideo first.
            runOnUiThread(new CommentThreadRunnable(this));
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            AdManager.dismissProgressDialog();
            // Resume run: report with the latest page result. First run with a 404 page: report
            // right away as removed. First run with the page present: open the video.
            if (isResumeCheck || videoRemoved) {
                // Both flags are reset before the report so a later resume loads the list instead
                // of reporting again.
                commentStarted = false;
                isResumeCheck = false;
                submitComment(selectedPosition, videoRemoved);
            } else {
                // Opens the link in whichever app handles it, and the activity pauses until the
                // user comes back.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(videoLink)));
            }
        }
    }

    private void checkVideo(String postURL) {
        // Reset first, so a failed connection leaves the video counted as present.
        videoRemoved = false;
        try {
            // The page body is discarded; only whether the fetch throws matters.
            Jsoup.connect(postURL).get();
        } catch (HttpStatusException e) {
            // Jsoup throws this for non-OK statuses; only 404 marks removal, so a 500 for example
            // leaves it false.
            videoRemoved = e.getStatusCode() == 404;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void submitComment(int selectedPosition, boolean videoRemoved) {
        AdManager.showLoaderDialog(this);

        // CommentDeleteCallback gets the position so it can act on the matching list item.
        Appcontroller.getInstance().getApiService().postUserComment(AppPrefs.getUserId(), videoLink, userId, videoRemoved).enqueue(new CommentDeleteCallback(this, selectedPosition));
    }

    private void showRetryDialog(String title, String msg, String buttonName) {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(buttonName, new CommentDeleteDialogClickListener(this))
                .setNegativeButton("No", new FinishAffinityClickListener(this))
                .show();
    }

    /**
     * Static bridge so listener classes can rerun the private connection check.
     */
    public static void verifyConnectionFor(Do_Comment_Activity activity) {
        activity.verifyConnection();
    }

    /**
     * Static bridge for callbacks that open the success dialog after a report is paid.
     */
    public static void showSuccessDialogFor(Do_Comment_Activity activity) {
        activity.buildSuccessDialog();
    }
}
