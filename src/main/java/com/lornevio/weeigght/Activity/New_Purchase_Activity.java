/*
 * Sells coin packs through an in-app billing library and reports each purchase to the backend.
 * onCreate must call initBilling before anything else touches billingProcessor; it then loads the
 * packs and wires taps to PurchaseItemActionListener. A purchase starts through startPurchaseFor
 * and its result returns through onActivityResult. Events then go to PurchaseBillingHandler, which
 * uses the static submitPurchaseFor and consumePurchaseFor bridges to post the order and consume
 * the product.
 */
package com.lornevio.weeigght.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.main.core.listener.PurchaseBackClickListener;
import app.main.core.listener.PurchaseItemActionListener;
import app.main.core.listener.PurchaseStartCallback;
import app.main.core.listener.ConsumeCallback;
import app.main.core.listener.PurchaseBillingHandler;
import app.main.core.listener.PaymentCoinCallback;
import app.model.PaymentCoinResponse;
import app.ads.AdManager;
import app.ads.RecyclerTouchListener;
import app.ads.AppPrefs;

import com.lornevio.weeigght.Appcontroller;
import com.lornevio.weeigght.R;

import g.a.a.a.F;
import g.a.a.a.a.e_2;
import g.a.a.a.b.d_2;
import g.a.a.a.c_2;
import g.a.a.a.t;

import java.util.List;

public class New_Purchase_Activity extends AppCompatActivity {

    public Activity activity = this;
    public t billingProcessor;
    /**
     * The request code passed when a purchase starts; onActivityResult hands results to
     * billingProcessor.a.
     */
    public int requestCode = 10;
    public F productType = F.IN_APP;
    public String developerPayload = "optional_developer_payload";
    public RecyclerView.LayoutManager layoutManager;
    public ImageView backButton;
    public List<PaymentCoinResponse.CoinPackItem> coinPacks;
    public LinearLayout adsLayout;
    public TextView diamondsText;
    public RecyclerView recyclerView;
    /**
     * Final and created with the instance, so it exists before initBilling passes it to
     * billingProcessor.
     */
    public final e_2 purchaseListener = new PurchaseBillingHandler(this);

    /**
     * Fetches the coin packs from the API.
     */
    private void loadPaymentCoins() {
        AdManager.showLoaderDialog(this);

        Appcontroller.getInstance().getApiService().getPaymentCoin().enqueue(new PaymentCoinCallback(this));
    }

    private void initBilling() {
        Log.d("onpurchase_item", " init billing ");
        // The base64 public key comes from AppPrefs, so it must be stored there before this screen
        // opens.
        String base64Key = AppPrefs.getPublicKey();

        c_2.a_2 builder = new c_2.a_2()
                .a(getApplicationContext())
                .a(base64Key)
                .a(g.a.a.a.a_2.VERSION_3)
                .a(new d_2());
        Log.d("onpurchase_item", " init billing completed ");
        // Assigned in onCreate, so onActivityResult, onDestroy and every purchase call assume
        // onCreate got this far.
        billingProcessor = new t(builder.a(), purchaseListener);
    }

    /**
     * Starts the billing flow for the given product.
     *
     * @param productId product SKU to purchase
     */
    private void startPurchase(String productId) {
        Log.d("onpurchase_item", " on Purchase_start ");
        // PurchaseStartCallback keeps the product id so the outcome can be matched to the pack
        // that was tapped.
        billingProcessor.a(activity, requestCode, productId, productType, developerPayload,
                new PurchaseStartCallback(this, productId));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs only when billingProcessor.a returns false for this result.
        if (!billingProcessor.a(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_purchase);
        Log.d("onpurchase_item", " on create ");


        adsLayout = findViewById(R.id.lladView);
        RelativeLayout re = findViewById(R.id.relative_banner);
        // Called before the pack list loads, so billingProcessor exists before any tap can start a
        // purchase.
        initBilling();
        backButton = findViewById(R.id.back);
        diamondsText = findViewById(R.id.txt_diamonds);
        recyclerView = findViewById(R.id.rcy_get_followers);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        diamondsText.setText(AppPrefs.getDiamond());
        backButton.setOnClickListener(new PurchaseBackClickListener(this));


        loadPaymentCoins();

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new PurchaseItemActionListener(this)));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and relies on billingProcessor set in onCreate.
        billingProcessor.e();
    }

    /**
     * Submits a purchase to the backend.
     *
     * @param productId     product SKU that was purchased
     * @param orderId       order ID of the purchase
     * @param purcahseToken purchase token for verification
     */
    private void submitPurchase(String productId, String orderId, String purcahseToken) {
        AdManager.showLoaderDialog(this);
        Log.d("Purchase_Activity123", "api call purchase_coin = " + productId + " order_id = " + orderId + " version_code = 10");
        // The trailing 10 is posted as the version code, as the log line shows; it is separate
        // from the requestCode field.
        Appcontroller.getInstance().getApiService().postUpdateWallet(AppPrefs.getUserId(),
                productId, orderId, purcahseToken, 10)
                .enqueue(new app.main.core.listener.PurchaseSubmitCallback(this));
    }

    /**
     * Consumes the given product.
     *
     * @param productId product SKU to consume
     */
    private void consumePurchase(String productId) {
        // ConsumeCallback keeps the product id so the result can be tied to that pack.
        billingProcessor.b(productId, new ConsumeCallback(this, productId));
    }

    public static void startPurchaseFor(New_Purchase_Activity activity, String productId) {
        activity.startPurchase(productId);
    }

    public static void submitPurchaseFor(New_Purchase_Activity activity, String productId, String orderId, String purchaseToken) {
        activity.submitPurchase(productId, orderId, purchaseToken);
    }

    public static void consumePurchaseFor(New_Purchase_Activity activity, String productId) {
        activity.consumePurchase(productId);
    }
}
