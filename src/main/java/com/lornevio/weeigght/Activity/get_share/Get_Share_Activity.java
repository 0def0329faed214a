/*
 * Lists the share packages with the user's diamond balance, and reloads both each time the screen
 * resumes. verifyConnection checks the network first. When online, it shows and parses the stored
 * balance, shows the loader and requests the selection, whose reply goes to ShareListCallback.
 * When offline, it shows a retry dialog whose Retry leads back to verifyConnection through the
 * static retry method. Row taps go through RecyclerTouchListener to ShareItemClickListener, and
 * showAlert lets outside listeners raise the purchase prompt on this screen. The fields are
 * public, so those listener classes can reach them.
 */
package com.lornevio.weeigght.Activity.get_share;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import app.model.CommentsResponse;
import app.share.listeners.ExitAppClickListener;
import app.share.listeners.PurchaseClickListener;
import app.share.listeners.RetryClickListener;
import app.share.listeners.ShareItemClickListener;
import app.share.listeners.ShareListCallback;

import com.lornevio.weeigght.Appcontroller;
import com.lornevio.weeigght.R;

import java.util.List;

/**
 * Share packages (type 4 of the selection). A tap opens Confirm_Share_page, or the purchase prompt
 * when the package costs more than the balance.
 */
public class Get_Share_Activity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout adsLayout;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public TextView diamondsText;
    public List<CommentsResponse.CommentItem> items;
    public int requestDiamonds = 0;
    public String requestLike;
    /**
     * Balance parsed from AppPrefs in verifyConnection; 0 when the stored text is not a whole
     * number.
     */
    public int diamonds = 0;
    /**
     * Static, so all instances share one slot; each showPurchaseDialog call overwrites it with the
     * newest dialog.
     */
    public static Dialog dialog;

    /**
     * The loader is shown before the request is queued; Appcontroller's executor delivers the
     * reply on the main thread.
     */
    private void loadShareItems() {
        AdManager.showLoaderDialog(this);
        Appcontroller.getInstance().getApiService().getSelection().enqueue(new ShareListCallback(this));
    }

    /**
     * The balance text and parsed value are refreshed only on the online path, so offline they
     * keep their last values.
     */
    private void verifyConnection() {
        if (AdManager.isNetworkConnected(this)) {
            // The text is shown as stored, even when it does not parse; for example "12a" is
            // displayed while diamonds becomes 0.
            diamondsText.setText(AppPrefs.getDiamond());
            try {
                diamonds = Integer.parseInt(AppPrefs.getDiamond());
            } catch (NumberFormatException e) {
                diamonds = 0;
            }
            Log.d("test_check", "start check");
            loadShareItems();
        } else {
            // The dialog's button label is passed in here, while its "No" label is fixed inside
            // showRetryDialog.
            showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
        }
    }

    /**
     * The purchase prompt: the message and a button that opens New_Purchase_Activity.
     */
    private void showPurchaseDialog(String msg) {
        dialog = new Dialog(this);
        // A transparent window background lets only the inflated layout's own shape show, instead
        // of the default dialog frame around it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(dialog.getLayoutInflater().inflate(R.layout.custom_purchase_dialog, null));
        TextView message = dialog.findViewById(R.id.txt_msg);
        TextView purchase = dialog.findViewById(R.id.txt_purchase);
        message.setText(msg);
        purchase.setOnClickListener(new PurchaseClickListener(this));
        dialog.show();
    }

    /**
     * Not cancelable, so back or an outside touch cannot close it; the user must choose Retry or
     * No.
     */
    private void showRetryDialog(String title, String msg, String buttonName) {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(buttonName, new RetryClickListener(this))
                .setNegativeButton("No", new ExitAppClickListener(this))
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
        // requestWindowFeature has to run before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_get_share);
        adsLayout = findViewById(R.id.lladView);
        TextView loading_ad = findViewById(R.id.txt_ads_load);
        // The banner is loaded into lladView, with txt_ads_load passed along as the loading text
        // view.
        AdManager.loadAdmobBanner(this, adsLayout, loading_ad);
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        recyclerView = findViewById(R.id.rcy_get_share);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row taps are detected by RecyclerTouchListener and handed to ShareItemClickListener,
        // which gets this activity.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new ShareItemClickListener(this)));
        backButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // Runs on every resume, not only the first, so returning from another screen (for example
        // after a purchase) reloads the packages and the balance.
        verifyConnection();
        super.onResume();
    }

    /**
     * Static entry for the listener classes; it opens the purchase prompt on the given activity.
     */
    public static void showAlert(Get_Share_Activity activity, String msg) {
        activity.showPurchaseDialog(msg);
    }

    /**
     * Used by RetryClickListener's path to run the connection check again.
     */
    public static void retry(Get_Share_Activity activity) {
        activity.verifyConnection();
    }
}
