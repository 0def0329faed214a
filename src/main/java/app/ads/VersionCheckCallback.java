package app.ads;

import android.util.Log;
import android.widget.Toast;

import app.model.AlertResponse;
import com.lornevio.weeigght.Splash_Activity;

/**
 * Callback for the version check request.
 * <p>
 * On a successful response it stores the watch-video setting, then shows the alert message,
 * shows the update message when the server version is newer, or continues the launch. An error
 * status or a failed request shows its message and continues the launch.
 */
public class VersionCheckCallback implements retrofit2.Callback<AlertResponse> {

    public final Splash_Activity activity;

    public VersionCheckCallback(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<AlertResponse> call, retrofit2.Response<AlertResponse> response) {
        Log.d("test_check", "1");
        // A non-2xx response skips parsing and continues the launch after a toast. On success, the
        // body and its alert must be non-null.
        if (response.isSuccessful()) {
            Log.d("test_check", "2");
            String alertType = response.body().getAlert().getShowAlert();
            String webVersion = response.body().getAlert().getVersion();
            String webMessage = response.body().getAlert().getMessage();
            String webMessageBody = response.body().getAlert().getMessageBody();
            // Stored before any branch, so the setting is saved whether an alert, an update or the
            // launch follows.
            AppPrefs.setShowWatchVideo(response.body().getAlert().getShowWatchVideo());
            String appVersion = BuildConfig.VERSION_NAME;
            // Throws NumberFormatException unless the app version is a plain number; "1.0.6", for
            // example, fails. The parsed value is only logged.
            float real_version = Float.parseFloat(appVersion);
            Log.d("test_check", "real_version= " + real_version);
            // The alert takes priority over the update check; the flag must be exactly the string
            // "true".
            if (alertType.equals("true")) {
                Splash_Activity.showAlertDialog(activity, webMessage, webMessageBody, "alert_msg");
            } else if (isNewer(webVersion, appVersion)) {

                Splash_Activity.showAlertDialog(activity, webMessage, webMessageBody, "update");

            } else {
                Splash_Activity.continueLaunch(activity);
            }
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
            Splash_Activity.continueLaunch(activity);
        }
    }

    /** Compares dotted versions number by number, so 1.10 is newer than 1.9 and 1.9.1 is read. */
    private static boolean isNewer(String version, String than) {
        // Missing parts count as 0, so 1.2 equals 1.2.0 and 2.0.1 beats 2.0. A non-numeric part
        // throws NumberFormatException.
        String[] a = version.trim().split("\\."), b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        // Equal versions are not newer, so the launch continues.
        return false;
    }

    @Override
    public void onFailure(retrofit2.Call<AlertResponse> call, Throwable t) {

        Log.d("test_check", "6 = " + t.getMessage());
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        // A failed request shows its message and still continues the launch.
        Splash_Activity.continueLaunch(activity);

    }
}
