/*
 * Lists the user's scratch items from the backend and shows the coin balance. Each onResume calls
 * verifyConnection, which refreshes the balance and reloads the list, or shows a retry dialog when
 * offline. ScratchCheckTask finds the country through CountryFetcher and fetchCountry off the main
 * thread. It then hides the list when the country equals "India", and loads it otherwise. Taps on
 * items and the dialog buttons are handled by listener classes that receive this activity.
 */
package com.lornevio.weeigght.Activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ScratchItemClickListener;
import app.callbacks.JsonErrorToast;
import app.main.core.listener.JsonNullToast;
import app.callbacks.ScratchListCallback;
import app.callbacks.ScratchExitClickListener;
import app.callbacks.ScratchDialogClickListener;
import app.model.UserScratcheResponse;
import app.ads.AdManager;
import app.ads.RecyclerTouchListener;
import app.ads.AppPrefs;

import com.lornevio.weeigght.Appcontroller;
import com.lornevio.weeigght.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Scratch_Activity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout adsLayout;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public TextView diamondsText, noResultText;
    public RecyclerView.LayoutManager layoutManager;
    public List<UserScratcheResponse.ScratchItem> items;
    /**
     * Stays "" until fetchCountry parses a reply, and keeps the earlier value if a later fetch
     * fails. An empty value makes ScratchCheckTask load the list.
     */
    public String country = "";

    /**
     * Fetches the list of scratch items for the current user.
     */
    private void loadScratchData() {
        AdManager.showLoaderDialog(this);
        // ScratchListCallback receives the reply and fills the list.
        Appcontroller.getInstance().getApiService().postUserScratche(AppPrefs.getUserId()).enqueue(new ScratchListCallback(this));
    }

    /**
     * The balance text is refreshed from AppPrefs on every online check, because onResume runs
     * this method each time the screen returns.
     */
    private void verifyConnection() {
        if (AdManager.isNetworkConnected(this)) {
            diamondsText.setText(AppPrefs.getDiamond());
            Log.d("test_check", "start check");
            loadScratchData();
        } else {
            try {
                showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e) {
            }
        }
    }

    /**
     * Static bridge so listener classes can re-run the check on a given instance.
     */
    public static void verifyConnectionFor(Scratch_Activity activity) {
        activity.verifyConnection();
    }

    /**
     * Performs a blocking network read and must run off the main thread, which is why
     * ScratchCheckTask calls it from doInBackground.
     */
    private void fetchCountry() {


        String result = new CountryFetcher().fetchUrl("http://ip-api.com/json/?fields=country");
        Log.e("ScratchCountry", "Response from url: " + result);

        if (result == null) {
            Log.e("ScratchCountry", "Couldn't get json from server.");
            // Toasts must be shown on the UI thread, so both failure messages are posted through
            // runOnUiThread.
            runOnUiThread(new JsonNullToast(this));

        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // getString throws JSONException when the key is absent, and that is caught and
                // reported like a parse error.
                country = jsonObject.getString("country");
                Log.d("ScratchCountry", "country: " + country);

            } catch (JSONException jsonEx) {
                Log.e("ScratchCountry", "Json parsing error: " + jsonEx.getMessage());
                runOnUiThread(new JsonErrorToast(this, jsonEx));
            }
        }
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
        setContentView(R.layout.activity_scretch);
        adsLayout = (LinearLayout) findViewById(R.id.lladView);
        TextView loading_ad = findViewById(R.id.txt_ads_load);
        AdManager.loadAdmobBanner(this, adsLayout, loading_ad);

        // Resets the shared AdManager.lastTime to 0 each time this screen is created.
        AdManager.lastTime = 0;

        noResultText = findViewById(R.id.txt_no_found);
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        recyclerView = findViewById(R.id.rcy_scratch);
        diamondsText.setText(AppPrefs.getDiamond());
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        Log.d("scratch_activity", "on create");

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView,
                new ScratchItemClickListener(this)));
        backButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        Log.d("scratch_activity", "onresume");
        // Runs on every return to the screen, so the list and balance reload each time.
        verifyConnection();
        super.onResume();
    }

    private class CountryFetcher {

        /**
         * Returns the response body, or null on any exception. A bad URL, an I/O error or any
         * other failure is logged and turned into null. The connection is closed in finally
         * whether or not the read succeeded.
         */
        public String fetchUrl(String urlString) {
            HttpURLConnection conn = null;
            try {
                URL url = new URL(urlString);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                InputStream inputStream = new BufferedInputStream(conn.getInputStream());
                return readStream(inputStream);

            } catch (MalformedURLException e) {
                Log.e("ScratchCountry", "MalformedURLException: " + e.getMessage());
            } catch (ProtocolException e) {
                Log.e("ScratchCountry", "ProtocolException: " + e.getMessage());
            } catch (IOException e) {
                Log.e("ScratchCountry", "IOException: " + e.getMessage());
            } catch (Exception e) {
                Log.e("ScratchCountry", "Exception: " + e.getMessage());
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return null;
        }

        /**
         * Adds '\n' after every line, so a one-line reply comes back with a trailing newline,
         * which JSONObject accepts. The stream is closed in finally, and a read error returns
         * whatever text was read before it.
         */
        private String readStream(InputStream is) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append('\n');
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return sb.toString();
        }
    }

    class ScratchCheckTask extends AsyncTask<Void, Void, Void> {

        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... voids) {

            try {
                fetchCountry();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPreExecute() {
            AdManager.showLoaderDialog(Scratch_Activity.this);

        }

        @Override
        public void onPostExecute(Void result) {
            AdManager.dismissProgressDialog();

            // Compared exactly: only the text "India" hides the list, and any other value,
            // including "", loads the scratch items.
            if (country.equals("India")) {
                recyclerView.setVisibility(View.GONE);
                noResultText.setVisibility(View.VISIBLE);
            } else {
                loadScratchData();
            }
        }
    }

    /**
     * Non-cancelable, so the user must pick Retry (ScratchDialogClickListener) or No
     * (ScratchExitClickListener).
     */
    private void showRetryDialog(String title, String msg, String buttonName) {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(buttonName, new ScratchDialogClickListener(this))

                .setNegativeButton("No", new ScratchExitClickListener(this))

                .show();
    }

}
