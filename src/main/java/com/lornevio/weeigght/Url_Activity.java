/*
 * Signs the user in from a profile page: the screen takes either a profile URL or a username, with
 * tab listeners switching which field is active, and FetchProfileTask uses profileUrl as the
 * address to read. In the background, the task downloads the page with Jsoup and cuts the profile
 * fields out of its __NEXT_DATA__ script by string splitting. It then stores them in AppPrefs,
 * posts them with the API service, and on the UI thread opens MainActivity or shows a toast.
 * Alongside the sign-in, onCreate loads a Facebook native ad, and its listener may call
 * onNativeAdFailed, which retries once through AdMob. The static ad fields can be shared with
 * those listeners.
 */
package com.lornevio.weeigght;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.AdmobNativeLoadedListener;
import app.ads.AdmobUrlErrorListener;
import app.ads.AppPrefs;
import app.ads.FacebookNativeAdListener;
import app.ads.ProfileSubmitClickListener;
import app.ads.ShowUrlInputClickListener;
import app.ads.ShowUsernameInputClickListener;
import app.ads.UrlFocusListener;
import app.ads.UsernameFocusListener;
import app.model.UserResponse;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Sign-in screen: the user gives a TikTok profile URL or @username. FetchProfileTask reads the
 * profile page, stores the profile, registers it with the server and opens the main screen.
 */
public class Url_Activity extends AppCompatActivity {

    /**
     * Starts false, which matches the username tab being dimmed and unfocusable at launch, so the
     * URL field is the active one.
     */
    public boolean usernameMode = false;
    /**
     * FetchProfileTask reads this on its background thread, so it must hold the page address
     * before the task is executed; a value Jsoup cannot fetch ends in the task's catch block.
     */
    public String profileUrl = "";
    public EditText urlInput, usernameInput;
    public View urlTab, usernameTab, submitButton;
    public LinearLayout nativeLayout, lineLayout;

    /**
     * These are static, so they outlive the activity, and every onCreate replaces fbNativeAd.
     */
    public static UnifiedNativeAd admobNativeAd;
    public static UnifiedNativeAdView admobNativeAdView;
    public static NativeAd fbNativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_url);
        urlInput = findViewById(R.id.edt_url);
        usernameInput = findViewById(R.id.edt_username);
        urlTab = findViewById(R.id.txt_url_tab);
        usernameTab = findViewById(R.id.txt_username_tab);
        submitButton = findViewById(R.id.btn_submit);
        nativeLayout = findViewById(R.id.llnative);
        lineLayout = findViewById(R.id.llline);

        urlInput.setOnFocusChangeListener(new UrlFocusListener(this));
        usernameInput.setOnFocusChangeListener(new UsernameFocusListener(this));
        // The listener names are the other way round: each switches to the other field.
        urlTab.setOnClickListener(new ShowUsernameInputClickListener(this));
        usernameTab.setOnClickListener(new ShowUrlInputClickListener(this));
        submitButton.setOnClickListener(new ProfileSubmitClickListener(this));
        usernameTab.setAlpha(0.5f);
        // Without focus, the username field cannot take typing until its tab is chosen.
        usernameInput.setFocusable(false);

        String nativeId = AppPrefs.getFacebookNative();
        // An empty stored placement id falls back to the id in the string resource.
        if (nativeId.equals("")) {
            nativeId = getString(R.string.FbNativenfull);
        }
        fbNativeAd = new NativeAd(this, nativeId);
        // The activity is passed twice, once as Url_Activity and once as Activity, and retry is
        // true, so a first failure can reach the AdMob fallback.
        fbNativeAd.setAdListener(new FacebookNativeAdListener(this, this, nativeLayout, lineLayout, true));
        fbNativeAd.loadAd();
    }

    public static void showFacebookNativeAd(NativeAd nativeAd, Activity activity, LinearLayout container) {
        AdManager.populateGetFbNative(nativeAd, activity, container);
    }

    /**
     * A failed Facebook native falls back once to an AdMob native; without retry the placeholder
     * stays.
     */
    public static void onNativeAdFailed(Url_Activity urlActivity, Activity activity, LinearLayout container, LinearLayout placeholder, boolean retry) {
        // With no retry left, the placeholder is shown in place of an ad, and no further load is
        // tried.
        if (!retry) {
            placeholder.setVisibility(View.VISIBLE);
            return;
        }
        // Unlike the Facebook id, the AdMob id from AppPrefs has no fallback when it is empty.
        AdLoader.Builder builder = new AdLoader.Builder(activity, AppPrefs.getAdmobNative());
        AdLoader adLoader = builder.forUnifiedNativeAd(new AdmobNativeLoadedListener(urlActivity, activity, placeholder, container))
                .withAdListener(new AdmobUrlErrorListener(urlActivity, placeholder)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Reads the profile page's __NEXT_DATA__ script, stores the profile in AppPrefs and posts it to
     * the server. A page that can't be read or parsed leaves everything as it was.
     */
    public class FetchProfileTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * The argument is ignored; the task reads its input from the enclosing activity's
         * profileUrl.
         */
        public FetchProfileTask(Object unused) {
        }

        @Override
        public void onPreExecute() {
            AdManager.showLoaderDialog(Url_Activity.this);
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            try {
                // This blocking download is allowed here because doInBackground runs off the UI
                // thread; HTTP and I/O errors throw, and the catch below turns them into false.
                Document document = Jsoup.connect(profileUrl).get();
                // If the page has no such element, getElementById returns null, and the resulting
                // NullPointerException is caught, so the task returns false.
                String data = document.getElementById("__NEXT_DATA__").html();
                // The value after the first occurrence of the key, up to the next quote, is kept;
                // for example, text containing "id":"123","uniqueId" gives 123. A missing key
                // leaves only one piece, so the [1] index throws and the task reports false.
                String userId = data.split("\"id\":\"")[1].split("\"")[0];
                String userName = data.split("\"uniqueId\":\"")[1].split("\"")[0];
                String nickName = data.split("\"nickname\":\"")[1].split("\"")[0];
                String avatar = data.split("\"avatarThumb\":\"")[1].split("\"")[0];
                // Unquoted values are cut at the first comma and then at a closing brace, in case
                // the field is the last one in its object; for example, "followerCount":42},"x"
                // gives 42}, which becomes 42.
                String accountType = data.split("\"privateAccount\":")[1].split(",")[0].split("}")[0];
                String following = data.split("\"followingCount\":")[1].split(",")[0].split("}")[0];
                String follower = data.split("\"followerCount\":")[1].split(",")[0].split("}")[0];
                String hearts = data.split("\"heartCount\":")[1].split(",")[0].split("}")[0];
                // Nothing is stored until all eight fields have parsed. If the server call below
                // throws, however, these values stay stored while the task reports false.
                AppPrefs.setUrl(profileUrl);
                AppPrefs.setUserId(userId);
                AppPrefs.setUserName(userName);
                AppPrefs.setNickName(nickName);
                AppPrefs.setProfileUrl(avatar);
                AppPrefs.setFollowing(following);
                AppPrefs.setFollower(follower);
                AppPrefs.setHearts(hearts);

                // execute() blocks until the server answers, which is acceptable only because this
                // runs on the background thread.
                retrofit2.Response<UserResponse> response = Appcontroller.getInstance().getApiService()
                        .postUser(profileUrl, userId, userName, avatar, nickName, accountType).execute();
                // The diamond balance is updated only when the status string is "true"; any other
                // answer still returns true and opens the main screen.
                if (response.isSuccessful() && response.body().getData().getStatus().equals("true")) {
                    AppPrefs.setDiamond(String.valueOf(response.body().getData().getDiamond().intValue()));
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("Url_Activity", "profile not read: " + e.getMessage());
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean found) {
            // This is called in both outcomes, before the result decides between the next screen
            // and the toast.
            AdManager.dismissProgressDialog();
            if (found) {
                startActivity(new Intent(Url_Activity.this, MainActivity.class));
                // Finishing the activity keeps Back from the main screen from returning to
                // sign-in.
                finish();
            } else {
                Toast.makeText(Url_Activity.this, "Profile not found, please check and try again", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
