/*
 * Keeps app settings, user profile fields and ad unit ids in one private SharedPreferences file,
 * behind static getters and setters. Each getter reads a single key through getPrefs() and returns
 * a fixed default when the key is absent. Each setter opens a fresh editor, writes one key and
 * commits it at once. Values are stored as strings, even counts and yes/no flags, except the
 * ads-click counter, which is an int. Server replies such as MainSettingsCallback's fill the
 * store, and clearAll() empties it.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.lornevio.weeigght.Appcontroller;

/**
 * Has no instance state: every call goes straight to the shared store, so a value set by one
 * screen is visible to every other reader as soon as the setter returns.
 */
public class AppPrefs {

    /**
     * The string values of these constants are the stored key names. Changing one points its
     * getter and setter at a new, empty key, and the value saved under the old name stays unread.
     */
    public static final String URL_KEY = "URL";
    public static final String DIAMOND_KEY = "Diamond";
    public static final String USER_ID_KEY = "User_ID";
    public static final String NICK_NAME_KEY = "NickName";
    public static final String USER_NAME_KEY = "UserName";
    public static final String FOLLOWING_KEY = "Following";
    public static final String FOLLOWER_KEY = "Follower";
    public static final String HEARTS_KEY = "Hearts";
    public static final String PROFILE_URL_KEY = "profile_url";
    public static final String UNITY_ID_KEY = "unity_id";
    /**
     * Despite the name, this flag is held as text like every other key except ADS_CLICK_KEY.
     */
    public static final String TIME_BOOLEN_KEY = "time_boolen";
    public static final String CURRENT_TIME_KEY = "current_time";
    public static final String TIME_KEY = "time";
    public static final String ADMOB_REWARD_ID_KEY = "admob_reward_id";
    public static final String LIKER_COIN_KEY = "liker_coin";
    public static final String FOLLOWER_COIN_KEY = "follower_coin";
    public static final String COMMENT_COIN_KEY = "comment_coin";
    public static final String SHARE_COIN_KEY = "share_coin";
    public static final String PRIVACY_KEY = "privacy";
    public static final String FACEBOOK_NATIVE_BANNER_ID_KEY = "facebookNativeBannerId";
    public static final String FACEBOOK_NATIVE_KEY = "facebook_native";
    public static final String FACEBOOK_INTERSTITIAL_ID1_KEY = "facebookInterstitialId1";
    public static final String FACEBOOK_INTERSTITIAL_ID2_KEY = "facebookInterstitialId2";
    public static final String FACEBOOK_REWARD_ID_KEY = "facebook_reward_id";
    public static final String ADMOB_BANNER_ID_KEY = "admobBannerId";
    public static final String ADMOB_NATIVE_KEY = "admob_native";
    public static final String ADMOB_INTERSTITIAL_ID_KEY = "admobInterstitialId";
    /**
     * The only key written with putInt and read with getInt. Reading it with getString, or writing
     * a string to it, would make the other accessor throw ClassCastException.
     */
    public static final String ADS_CLICK_KEY = "ads_click";
    public static final String RATE_STATUS_KEY = "rate_status";
    public static final String PUBLIC_KEY_KEY = "public_key";
    public static final String SHOW_WATCH_VIDEO_KEY = "show_watch_video";
    /**
     * The three BOOLEN keys hold the text "true" or other strings, not booleans. Their getters
     * default to "true", so callers compare text.
     */
    public static final String BOOLEN_RATE_KEY = "boolen_rate";
    public static final String BOOLEN_NOTE_KEY = "boolen_note";
    public static final String BOOLEN_NOTE_FOLLOWE_KEY = "boolen_note_followe";
    public static final String ADS_CLICK_TIME_KEY = "ads_click_time";
    public static final String ADMOB_INTERSTITIAL_SPLASH_ID_KEY = "admob_interstitial_splash_id";

    /**
     * The store is private to this app. The file name "Appcontroller" decides which store is used, so
     * changing it starts from an empty store. It relies on Appcontroller.getInstance() giving a
     * usable context when called. Repeated calls are cheap because Android caches the instance per
     * name.
     */
    public static SharedPreferences getPrefs() {
        return Appcontroller.getInstance().getSharedPreferences("Appcontroller", Context.MODE_PRIVATE);
    }

    /**
     * This shows the getter pattern used throughout. A missing key returns the default given here
     * (usually ""), so callers cannot tell "never set" from "set to empty". A key holding a
     * non-string value makes getString throw ClassCastException.
     */
    public static String getProfileUrl() {
        return getPrefs().getString(PROFILE_URL_KEY, "");
    }

    /**
     * This shows the setter pattern used throughout. commit() writes to disk on the calling thread
     * before returning, and its boolean result is not checked. Writing null with putString removes
     * the key, so a later read returns the getter's default.
     */
    public static void setShareCoin(String shareCoin) {
        getPrefs().edit().putString(SHARE_COIN_KEY, shareCoin).commit();
    }

    public static String getRateStatus() {
        return getPrefs().getString(RATE_STATUS_KEY, "");
    }

    public static void setTime(String time) {
        getPrefs().edit().putString(TIME_KEY, time).commit();
    }

    public static void setTimeBoolen(String timeBoolen) {
        getPrefs().edit().putString(TIME_BOOLEN_KEY, timeBoolen).commit();
    }

    public static void setUnityId(String unityId) {
        getPrefs().edit().putString(UNITY_ID_KEY, unityId).commit();
    }

    public static void setUrl(String url) {
        getPrefs().edit().putString(URL_KEY, url).commit();
    }

    public static void setUserName(String userName) {
        getPrefs().edit().putString(USER_NAME_KEY, userName).commit();
    }

    public static String getUrl() {
        return getPrefs().getString(URL_KEY, "");
    }

    public static String getUserName() {
        return getPrefs().getString(USER_NAME_KEY, "");
    }

    public static String getUserId() {
        return getPrefs().getString(USER_ID_KEY, "");
    }

    /**
     * Removes every key, including the user id and all ad ids. Afterwards each getter returns its
     * default: for example getDiamond() gives "0", getBoolenRate() gives "true" and getAdsClick()
     * gives 0.
     */
    public static void clearAll() {
        getPrefs().edit().clear().commit();
    }

    public static String getAdmobBannerId() {
        return getPrefs().getString(ADMOB_BANNER_ID_KEY, "");
    }

    public static String getAdmobInterstitialId() {
        return getPrefs().getString(ADMOB_INTERSTITIAL_ID_KEY, "");
    }

    public static void setAdmobNative(String admobNative) {
        getPrefs().edit().putString(ADMOB_NATIVE_KEY, admobNative).commit();
    }

    public static void setAdmobRewardId(String admobRewardId) {
        getPrefs().edit().putString(ADMOB_REWARD_ID_KEY, admobRewardId).commit();
    }

    public static String getAdmobRewardId() {
        return getPrefs().getString(ADMOB_REWARD_ID_KEY, "");
    }

    /**
     * Returns 0 until setAdsClick has stored a value. MainSettingsCallback stores it after parsing
     * the server's text with Integer.parseInt.
     */
    public static int getAdsClick() {
        return getPrefs().getInt(ADS_CLICK_KEY, 0);
    }

    public static void setBoolenNoteFollowe(String boolenNoteFollowe) {
        getPrefs().edit().putString(BOOLEN_NOTE_FOLLOWE_KEY, boolenNoteFollowe).commit();
    }

    public static void setBoolenRate(String boolenRate) {
        getPrefs().edit().putString(BOOLEN_RATE_KEY, boolenRate).commit();
    }

    public static void setCommentCoin(String commentCoin) {
        getPrefs().edit().putString(COMMENT_COIN_KEY, commentCoin).commit();
    }

    public static void setCurrentTime(String currentTime) {
        getPrefs().edit().putString(CURRENT_TIME_KEY, currentTime).commit();
    }

    public static void setDiamond(String diamond) {
        getPrefs().edit().putString(DIAMOND_KEY, diamond).commit();
    }

    public static String getCurrentTime() {
        return getPrefs().getString(CURRENT_TIME_KEY, "");
    }

    /**
     * Unlike most getters, the default is "0" rather than "", so an unset balance reads as zero.
     */
    public static String getDiamond() {
        return getPrefs().getString(DIAMOND_KEY, "0");
    }

    public static void setFacebookNativeBannerId(String facebookNativeBannerId) {
        getPrefs().edit().putString(FACEBOOK_NATIVE_BANNER_ID_KEY, facebookNativeBannerId).commit();
    }

    public static void setFacebookNative(String facebookNative) {
        getPrefs().edit().putString(FACEBOOK_NATIVE_KEY, facebookNative).commit();
    }

    public static String getFacebookNativeBannerId() {
        return getPrefs().getString(FACEBOOK_NATIVE_BANNER_ID_KEY, "");
    }

    public static void setFollower(String follower) {
        getPrefs().edit().putString(FOLLOWER_KEY, follower).commit();
    }

    public static void setFollowerCoin(String followerCoin) {
        getPrefs().edit().putString(FOLLOWER_COIN_KEY, followerCoin).commit();
    }

    public static void setFollowing(String following) {
        getPrefs().edit().putString(FOLLOWING_KEY, following).commit();
    }

    public static void setHearts(String hearts) {
        getPrefs().edit().putString(HEARTS_KEY, hearts).commit();
    }

    /**
     * Read here and written by setFollowing. ProfileLoadCallback and ProfileUpdateCallback copy it
     * straight into the profile screen.
     */
    public static String getFollowing() {
        return getPrefs().getString(FOLLOWING_KEY, "");
    }

    public static void setNickName(String nickName) {
        getPrefs().edit().putString(NICK_NAME_KEY, nickName).commit();
    }

    public static String getLikerCoin() {
        return getPrefs().getString(LIKER_COIN_KEY, "");
    }

    public static String getNickName() {
        return getPrefs().getString(NICK_NAME_KEY, "");
    }

    public static String getPrivacy() {
        return getPrefs().getString(PRIVACY_KEY, "");
    }

    public static void setRateStatus(String rateStatus) {
        getPrefs().edit().putString(RATE_STATUS_KEY, rateStatus).commit();
    }

    public static String getPublicKey() {
        return getPrefs().getString(PUBLIC_KEY_KEY, "");
    }

    public static void setShowWatchVideo(String showWatchVideo) {
        getPrefs().edit().putString(SHOW_WATCH_VIDEO_KEY, showWatchVideo).commit();
    }

    public static String getShareCoin() {
        return getPrefs().getString(SHARE_COIN_KEY, "");
    }

    /**
     * Defaults to "0" when never set, like getDiamond().
     */
    public static String getShowWatchVideo() {
        return getPrefs().getString(SHOW_WATCH_VIDEO_KEY, "0");
    }

    public static String getTime() {
        return getPrefs().getString(TIME_KEY, "");
    }

    public static String getTimeBoolen() {
        return getPrefs().getString(TIME_BOOLEN_KEY, "");
    }

    public static String getUnityId() {
        return getPrefs().getString(UNITY_ID_KEY, "");
    }

    /**
     * Has no getter-side check, so any string, including "", replaces the current id.
     */
    public static void setUserId(String userId) {
        getPrefs().edit().putString(USER_ID_KEY, userId).commit();
    }

    public static void setAdmobBannerId(String admobBannerId) {
        getPrefs().edit().putString(ADMOB_BANNER_ID_KEY, admobBannerId).commit();
    }

    public static void setAdmobInterstitialId(String admobInterstitialId) {
        getPrefs().edit().putString(ADMOB_INTERSTITIAL_ID_KEY, admobInterstitialId).commit();
    }

    public static void setAdmobInterstitialSplashId(String admobInterstitialSplashId) {
        getPrefs().edit().putString(ADMOB_INTERSTITIAL_SPLASH_ID_KEY, admobInterstitialSplashId).commit();
    }

    public static String getAdmobInterstitialSplashId() {
        return getPrefs().getString(ADMOB_INTERSTITIAL_SPLASH_ID_KEY, "");
    }

    public static String getAdmobNative() {
        return getPrefs().getString(ADMOB_NATIVE_KEY, "");
    }

    public static void setAdsClickTime(String adsClickTime) {
        getPrefs().edit().putString(ADS_CLICK_TIME_KEY, adsClickTime).commit();
    }

    public static void setBoolenNote(String boolenNote) {
        getPrefs().edit().putString(BOOLEN_NOTE_KEY, boolenNote).commit();
    }

    public static String getAdsClickTime() {
        return getPrefs().getString(ADS_CLICK_TIME_KEY, "");
    }

    /**
     * Defaults to "true" until setBoolenNote stores another string.
     */
    public static String getBoolenNote() {
        return getPrefs().getString(BOOLEN_NOTE_KEY, "true");
    }

    public static String getBoolenNoteFollowe() {
        return getPrefs().getString(BOOLEN_NOTE_FOLLOWE_KEY, "true");
    }

    public static String getBoolenRate() {
        return getPrefs().getString(BOOLEN_RATE_KEY, "true");
    }

    public static String getCommentCoin() {
        return getPrefs().getString(COMMENT_COIN_KEY, "");
    }

    public static void setFacebookInterstitialId1(String facebookInterstitialId1) {
        getPrefs().edit().putString(FACEBOOK_INTERSTITIAL_ID1_KEY, facebookInterstitialId1).commit();
    }

    public static void setFacebookInterstitialId2(String facebookInterstitialId2) {
        getPrefs().edit().putString(FACEBOOK_INTERSTITIAL_ID2_KEY, facebookInterstitialId2).commit();
    }

    /**
     * Only the first Facebook interstitial id is written by MainSettingsCallback. The second keeps
     * its default "" unless set elsewhere.
     */
    public static String getFacebookInterstitialId1() {
        return getPrefs().getString(FACEBOOK_INTERSTITIAL_ID1_KEY, "");
    }

    public static String getFacebookInterstitialId2() {
        return getPrefs().getString(FACEBOOK_INTERSTITIAL_ID2_KEY, "");
    }

    public static void setFacebookRewardId(String facebookRewardId) {
        getPrefs().edit().putString(FACEBOOK_REWARD_ID_KEY, facebookRewardId).commit();
    }

    public static String getFacebookNative() {
        return getPrefs().getString(FACEBOOK_NATIVE_KEY, "");
    }

    public static String getFacebookRewardId() {
        return getPrefs().getString(FACEBOOK_REWARD_ID_KEY, "");
    }

    public static String getFollower() {
        return getPrefs().getString(FOLLOWER_KEY, "");
    }

    public static String getFollowerCoin() {
        return getPrefs().getString(FOLLOWER_COIN_KEY, "");
    }

    public static void setLikerCoin(String likerCoin) {
        getPrefs().edit().putString(LIKER_COIN_KEY, likerCoin).commit();
    }

    public static String getHearts() {
        return getPrefs().getString(HEARTS_KEY, "");
    }

    public static void setPrivacy(String privacy) {
        getPrefs().edit().putString(PRIVACY_KEY, privacy).commit();
    }

    public static void setProfileUrl(String profileUrl) {
        getPrefs().edit().putString(PROFILE_URL_KEY, profileUrl).commit();
    }

    public static void setPublicKey(String publicKey) {
        getPrefs().edit().putString(PUBLIC_KEY_KEY, publicKey).commit();
    }

    /**
     * Writes an int, which pairs with getAdsClick's getInt. The same key must not be written as
     * text.
     */
    public static void setAdsClick(int adsClick) {
        getPrefs().edit().putInt(ADS_CLICK_KEY, adsClick).commit();
    }
}
