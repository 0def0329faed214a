package app.ads;

import android.util.Log;
import android.widget.Toast;

import app.model.SettingResponse;
import com.lornevio.weeigght.MainActivity;

/**
 * Receives the settings reply and copies its fields into AppPrefs. On any outcome it first clears
 * the progress dialog. A "true" status saves every field. A different status shows the server
 * message, and an unsuccessful HTTP reply or a network failure shows the error text as a toast.
 */
public class MainSettingsCallback implements retrofit2.Callback<SettingResponse> {
    public final MainActivity activity;

    public MainSettingsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<SettingResponse> call, retrofit2.Response<SettingResponse> response) {
        // Runs before any branch, so the dialog closes even if parsing below throws.
        AdManager.dismissProgressDialog();
        Log.d("MainActivty", "response");
        if (response.isSuccessful()) {
            Log.d("MainActivty", "response one");
            // The status is compared as text: only the exact string "true" saves the settings.
            if (response.body().getData().getStatus().equals("true")) {
                Log.d("MainActivty", "response two");
                // Each setter commits on its own. A field missing from the reply arrives as null,
                // and putString(null) removes that key, so its getter falls back to its default.
                AppPrefs.setUnityId(response.body().getData().getUnityId());
                AppPrefs.setTimeBoolen(response.body().getData().getTimeBoolen());
                AppPrefs.setCurrentTime(response.body().getData().getCurrentTime());
                AppPrefs.setDiamond(response.body().getData().getDiamond());
                AppPrefs.setTime(response.body().getData().getTime());
                AppPrefs.setAdmobRewardId(response.body().getData().getAdmobRewardId());
                AppPrefs.setLikerCoin(response.body().getData().getLikerCoin());
                AppPrefs.setFollowerCoin(response.body().getData().getFollowerCoin());
                AppPrefs.setCommentCoin(response.body().getData().getCommentCoin());
                AppPrefs.setShareCoin(response.body().getData().getShareCoin());
                AppPrefs.setPrivacy(response.body().getData().getPrivacy());
                AppPrefs.setRateStatus(response.body().getData().getRateStatus());
                AppPrefs.setAdsClickTime(response.body().getData().getAdsClickTime());
                AppPrefs.setPublicKey(response.body().getData().getPublicKey());
                Log.d("admobNative", "start time " + response.body().getData().getAdsClickTime());
                AppPrefs.setFacebookNativeBannerId(response.body().getData().getFacebookNativeBannerId());
                AppPrefs.setFacebookNative(response.body().getData().getFacebookNative());
                AppPrefs.setFacebookInterstitialId1(response.body().getData().getFacebookInterstitialId1());
                AppPrefs.setFacebookRewardId(response.body().getData().getFacebookRewardId());
                AppPrefs.setAdmobBannerId(response.body().getData().getAdmobBannerId());
                AppPrefs.setAdmobNative(response.body().getData().getAdmobNative());
                AppPrefs.setAdmobInterstitialId(response.body().getData().getAdmobInterstitialId());
                // Parses the click count from text, for example "3" gives 3. Non-numeric text
                // throws NumberFormatException after all the string settings above are already
                // committed, so Main_Setting is not logged.
                AppPrefs.setAdsClick(Integer.parseInt(response.body().getData().getAdsClick()));
                Log.d("Main_Setting", "Call");
                return;
            }
            // Shown when the HTTP call succeeded but the status was not "true". The "" prefix
            // turns a null message into the text "null".
            Toast.makeText(activity, "" + response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached when response.isSuccessful() is false. response.message() is shown as text.
        Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(retrofit2.Call<SettingResponse> call, Throwable t) {
        Log.d("MainActivty", "onFailure");
        AdManager.dismissProgressDialog();
        // Network or conversion errors reach here and show the throwable's message.
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
