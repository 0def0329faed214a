package com.lornevio.weeigght.Activity.get_comments;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.ads.RecyclerTouchListener;
import app.model.CommentListResponse;
import app.callbacks.comments.CommentLinkClickListener;
import app.callbacks.comments.CommentLinksCallback;
import app.callbacks.comments.CommentsDialogOkListener;
import app.callbacks.comments.ExitDialogListener;

import com.lornevio.weeigght.Appcontroller;
import com.lornevio.weeigght.R;

import java.util.List;

/**
 * The user's comment orders as the server holds them. A tap opens the ordered video.
 */
public class Get_Comments_List extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout adsLayout;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public List<CommentListResponse.CommentUser> linkList;

    /**
     * The orders are read from the path "myComment/<user id>".
     */
    private void loadCommentLinks() {
        AdManager.showLoaderDialog(this);
        // The path is "myComment/" plus the user id, for example "myComment/42".
        Appcontroller.getInstance().getApiService().getCommentList("myComment/" + AppPrefs.getUserId()).enqueue(new CommentLinksCallback(this));
    }

    private void verifyConnection() {
        if (AdManager.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            loadCommentLinks();
        } else {
            // With no connection the list is not requested at all. Only the retry dialog is shown.
            showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
        }
    }

    /**
     * The dialog can't be cancelled. Retry runs the connection check again, and No goes to the
     * exit listener.
     */
    private void showRetryDialog(String title, String msg, String buttonName) {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(buttonName, new CommentsDialogOkListener(this))
                .setNegativeButton("No", new ExitDialogListener(this))
                .show();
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
        setContentView(R.layout.activity_get_comments_list);
        adsLayout = findViewById(R.id.lladView);
        TextView loading_ad = findViewById(R.id.txt_ads_load);
        AdManager.loadAdmobBanner(this, adsLayout, loading_ad);
        backButton = findViewById(R.id.back);
        recyclerView = findViewById(R.id.rcy_comments_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new CommentLinkClickListener(this)));
        backButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // The orders are reloaded on every resume, so they follow the server's current state.
        verifyConnection();
        super.onResume();
    }

    /**
     * This is the entry point for the retry button, because verifyConnection is private.
     */
    public static void onAlertConfirmed(Get_Comments_List list) {
        list.verifyConnection();
    }
}
