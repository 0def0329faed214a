package app.ads;

import android.util.Log;
import android.widget.Toast;

import app.model.SettingResponse;
import com.lornevio.weeigght.MainActivity;

/**
 * Saves the settings payload into AppPrefs. It shows a toast when the status is not "true" or the
 * call fails.
 */
public class MainSettingsCallback implements j.d_2<SettingResponse> {
    public final MainActivity activity;

    public MainSettingsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j.b_2<SettingResponse> call, j.J<SettingResponse> response) {
        // Dismissed before any branch, so every outcome, toast paths included, clears the dialog.
        AdManager.dismissProgressDialog();
        Log.d("MainActivty", "response");
        if (response.e()) {
            Log.d("MainActivty", "response one");
            // Compared as the exact string "true". Any other value, e.g. "TRUE", takes the message
            // path. A null data or status throws NullPointerException here.
            if (response.a().getData().getStatus().equals("true")) {
                Log.d("MainActivty", "response two");
                // Each setter commits on its own. A failure partway leaves the earlier values
                // saved and the later ones stale.
                AppPrefs.setUnityId(response.a().getData().getUnityId());
                AppPrefs.setTimeBoolen(response.a().getData().getTimeBoolen());
                AppPrefs.setCurrentTime(response.a().getData().getCurrentTime());
                AppPrefs.setDiamond(response.a().getData().getDiamond());
                AppPrefs.setTime(response.a().getData().getTime());
                AppPrefs.setAdmobRewardId(response.a().getData().getAdmobRewardId());
                AppPrefs.setLikerCoin(response.a().getData().getLikerCoin());
                AppPrefs.setFollowerCoin(response.a().getData().getFollowerCoin());
                AppPrefs.setCommentCoin(response.a().getData().getCommentCoin());
                AppPrefs.setShareCoin(response.a().getData().getShareCoin());
                AppPrefs.setPrivacy(response.a().getData().getPrivacy());
                AppPrefs.setRateStatus(response.a().getData().getRateStatus());
                AppPrefs.setAdsClickTime(response.a().getData().getAdsClickTime());
                AppPrefs.setPublicKey(response.a().getData().getPublicKey());
                Log.d("admobNative", "start time " + response.a().getData().getAdsClickTime());
                AppPrefs.setFacebookNativeBannerId(response.a().getData().getFacebookNativeBannerId());
                AppPrefs.setFacebookNative(response.a().getData().getFacebookNative());
                AppPrefs.setFacebookInterstitialId1(response.a().getData().getFacebookInterstitialId1());
                AppPrefs.setFacebookRewardId(response.a().getData().getFacebookRewardId());
                AppPrefs.setAdmobBannerId(response.a().getData().getAdmobBannerId());
                AppPrefs.setAdmobNative(response.a().getData().getAdmobNative());
                AppPrefs.setAdmobInterstitialId(response.a().getData().getAdmobInterstitialId());
                // parseInt throws NumberFormatException on a null or non-numeric value, e.g. "5a".
                // Everything above is already stored by then.
                AppPrefs.setAdsClick(Integer.parseInt(response.a().getData().getAdsClick()));
                Log.d("Main_Setting", "Call");
                return;
            }
            // "" + turns a null message into the text "null" instead of throwing.
            Toast.makeText(activity, "" + response.a().getData().getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached when response.e() is false. response.f() is shown as text.
        Toast.makeText(activity, "" + response.f(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(j.b_2<SettingResponse> call, Throwable t) {
        Log.d("MainActivty", "onFailure");
        AdManager.dismissProgressDialog();
        // getMessage() may be null, which then shows as "null".
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
