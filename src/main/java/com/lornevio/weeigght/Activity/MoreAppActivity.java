/*
 * Shows a three-column grid of recommended apps fetched from a fixed server, with a native ad
 * above it. onCreate starts the ad load and the app-list request together. MoreAppsCallback
 * receives the reply, while the loader dialog shown before the request is left for that callback
 * or for shared AdManager code to close. Pressing back opens the exit screen instead of closing
 * this one.
 */
package com.lornevio.weeigght.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.gson.JsonObject;
import app.main.core.listener.MoreAppsCallback;
import app.ads.AdmobUnifiedNativeLoadedListener;
import app.ads.AdmobLayoutErrorListener;
import app.model.RecentAppsResponse;
import app.ads.AdManager;
import app.api.ApiService;
import app.ads.AppPrefs;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.lornevio.weeigght.R;

import retrofit2.Retrofit;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

public class MoreAppActivity extends AppCompatActivity {
    public List<RecentAppsResponse.MoreAppItem> appItems;
    public RecyclerView moreAppRecycler;
    public static String nativeAdId = "";
    public static NativeAd facebookNativeAd;
    public static UnifiedNativeAd unifiedAd;
    public static LinearLayout nativeAdContainer;
    public static LinearLayout fullAdContainer;
    public static NativeAdLayout facebookAdLayout;
    public LinearLayout lineLayout;
    public LinearLayout nativeLayout;
    public LinearLayout adsLayout;
    public ArrayList<RecentAppsResponse.MoreAppItem> moreApps = new ArrayList<>();
    public Call<JsonObject> call;
    public ApiService apiService;

    /**
     * Fetches the list of recommended apps from the remote API.
     */
    private void loadMoreApps() {
        AdManager.showLoaderDialog(this);
        // Builds its own Retrofit client rather than the shared Appcontroller service, with a Gson
        // converter. Callbacks are dispatched through Appcontroller.MainThreadExecutor, so
        // MoreAppsCallback runs wherever that executor posts.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://203.0.113.10/").addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).callbackExecutor(new com.lornevio.weeigght.Appcontroller.MainThreadExecutor()).build();

        retrofit.create(ApiService.class).getRecentApps().enqueue(new MoreAppsCallback(this));

    }

    @Override
    public void onBackPressed() {

        // Starts Exit_Activity without calling finish, so this screen stays on the back stack
        // beneath it.
        startActivity(new Intent(this, Exit_Activity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_more_app);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        moreAppRecycler = findViewById(R.id.moreapprecycler);
        moreAppRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        nativeLayout = findViewById(R.id.llnative);
        lineLayout = findViewById(R.id.llline);
        TextView loading_ad = findViewById(R.id.txt_ads_load);
        // Runs the same steps as Exit_Activity.loadAdmobNative, writing this class's own static
        // nativeAdId.
        loadAdmobNative(this, nativeLayout, lineLayout);
        loadMoreApps();
    }

    /**
     * Makes the loading layout visible, then loads a native ad for the unit id in AppPrefs. The
     * loaded listener gets both layouts, and the error listener gets only the loading layout.
     */
    public static void loadAdmobNative(final Context context, final LinearLayout container, final LinearLayout loadingLayout) {

        nativeAdId = "";
        loadingLayout.setVisibility(View.VISIBLE);
        nativeAdId = AppPrefs.getAdmobNative();
        AdLoader.Builder builder = new AdLoader.Builder(context, nativeAdId);
        AdLoader adLoader = builder.forUnifiedNativeAd(new AdmobUnifiedNativeLoadedListener(context, loadingLayout, container)).withAdListener(new AdmobLayoutErrorListener(loadingLayout)).build();
        Log.e("fbnative", "admob Native ad failed to load: ");
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
