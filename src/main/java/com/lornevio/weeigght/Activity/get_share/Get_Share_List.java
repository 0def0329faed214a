/*
 * Lists the user's share orders and reloads them each time the screen resumes. verifyConnection
 * checks the network; when online it shows the loader and requests the user's orders, handing the
 * reply to ShareLinksCallback. When offline it shows a non-cancelable retry dialog whose Retry
 * comes back through the static retry method. Row taps go through RecyclerTouchListener to
 * ShareLinkClickListener, and the public fields let those listener classes reach the views and the
 * list.
 */
package com.lornevio.weeigght.Activity.get_share;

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
import app.model.ShareResponse;
import app.share.listeners.ExitDialogClickListener;
import app.share.listeners.RetryListClickListener;
import app.share.listeners.ShareLinkClickListener;
import app.share.listeners.ShareLinksCallback;

import com.lornevio.weeigght.Appcontroller;
import com.lornevio.weeigght.R;

import java.util.List;

/**
 * The user's share orders as the server holds them. A tap opens the ordered video.
 */
public class Get_Share_List extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout adsLayout;
    public ImageView backButton;
    public RecyclerView recyclerView;
    /**
     * Public and typed as the share reply's user entries; it is neither assigned nor read in this
     * class.
     */
    public List<ShareResponse.ShareUser> items;

    /**
     * The orders are read from the path "myShare/<user id>".
     */
    private void loadShareLinks() {
        AdManager.showLoaderDialog(this);
        // The path is built from the stored user id; for example, id 42 gives "myShare/42".
        Appcontroller.getInstance().getApiService().getSelectionDetails("myShare/" + AppPrefs.getUserId()).enqueue(new ShareLinksCallback(this));
    }

    private void verifyConnection() {
        // Offline, no request is made and the dialog waits for the user's choice.
        if (AdManager.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            loadShareLinks();
        } else {
            showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
        }
    }

    /**
     * Same dialog shape as the share packages screen, but with RetryListClickListener and
     * ExitDialogClickListener as its two actions.
     */
    private void showRetryDialog(String title, String msg, String buttonName) {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(buttonName, new RetryListClickListener(this))
                .setNegativeButton("No", new ExitDialogClickListener(this))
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
        // Must come before setContentView, which follows it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_get_share_list);
        adsLayout = findViewById(R.id.lladView);
        TextView loading_ad = findViewById(R.id.txt_ads_load);
        AdManager.loadAdmobBanner(this, adsLayout, loading_ad);
        backButton = findViewById(R.id.back);
        recyclerView = findViewById(R.id.rcy_share_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Taps reach ShareLinkClickListener, which receives this activity.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new ShareLinkClickListener(this)));
        backButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // Reloading on each resume keeps the list current after returning from the opened video.
        verifyConnection();
        super.onResume();
    }

    /**
     * Static hook for the retry listener; it reruns the connection check on the given screen.
     */
    public static void retry(Get_Share_List list) {
        list.verifyConnection();
    }
}
