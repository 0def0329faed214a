/*
 * Gson model for the settings reply, with every value nested under one data object. SettingData
 * carries the diamond count, one reward per task type, timing values, text flags and ad unit ids
 * for several networks. Each is a String bound by @SerializedName to its JSON key. Nothing here
 * parses or checks the values, so callers convert them, and a non-numeric click value makes
 * Integer.parseInt throw NumberFormatException.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of postSetting: the user's diamonds, the task rewards and the ad ids, all as text. ads_click
 * and ads_click_time are read with Integer.parseInt, so they hold digits only.
 */
public class SettingResponse {

    /**
     * The whole payload sits one level down, so a reply without data leaves this null and no
     * SettingData value can be read.
     */
    @Expose
    @SerializedName("data")
    public SettingData data;

    public SettingData getData() {
        return data;
    }

    public static class SettingData {

        /**
         * Here status lives inside data, not at the top level as in the list replies.
         */
        @Expose
        @SerializedName("status")
        public String status;

        @Expose
        @SerializedName("message")
        public String message;

        @Expose
        @SerializedName("unity_id")
        public String unityId;

        /**
         * The field keeps the key's spelling time_boolen. The Java name may change, but the
         * annotation string must match the server key exactly.
         */
        @Expose
        @SerializedName("time_boolen")
        public String timeBoolen;

        @Expose
        @SerializedName("current_time")
        public String currentTime;

        /**
         * Text here, while UserResponse carries diamond as an Integer, so moving the value between
         * the two needs a conversion.
         */
        @Expose
        @SerializedName("diamond")
        public String diamond;

        @Expose
        @SerializedName("time")
        public String time;

        @Expose
        @SerializedName("admob_reward_id")
        public String admobRewardId;

        /**
         * Four reward values follow, one per task type; each is text and needs parsing before
         * arithmetic.
         */
        @Expose
        @SerializedName("liker_coin")
        public String likerCoin;

        @Expose
        @SerializedName("follower_coin")
        public String followerCoin;

        @Expose
        @SerializedName("comment_coin")
        public String commentCoin;

        @Expose
        @SerializedName("share_coin")
        public String shareCoin;

        /**
         * Flags such as privacy and rate_status stay as raw text; no mapping to boolean is done
         * here.
         */
        @Expose
        @SerializedName("privacy")
        public String privacy;

        @Expose
        @SerializedName("rate_status")
        public String rateStatus;

        /**
         * Must hold only digits for Integer.parseInt: "30" parses to 30, while "30s" throws
         * NumberFormatException.
         */
        @Expose
        @SerializedName("ads_click_time")
        public String adsClickTime;

        /**
         * Only stored and returned; this class applies no format or check to it.
         */
        @Expose
        @SerializedName("public_key")
        public String publicKey;

        /**
         * Ad unit ids for the different networks follow. A missing key leaves its field null, and
         * that null is what the getter returns.
         */
        @Expose
        @SerializedName("facebook_native_banner_id")
        public String facebookNativeBannerId;

        @Expose
        @SerializedName("facebook_native")
        public String facebookNative;

        @Expose
        @SerializedName("facebook_interstitial_id1")
        public String facebookInterstitialId1;

        @Expose
        @SerializedName("facebook_reward_id")
        public String facebookRewardId;

        @Expose
        @SerializedName("admob_banner_id")
        public String admobBannerId;

        @Expose
        @SerializedName("admob_native")
        public String admobNative;

        @Expose
        @SerializedName("admob_interstitial_id")
        public String admobInterstitialId;

        /**
         * The same digits-only rule as ads_click_time applies: "3" parses to 3.
         */
        @Expose
        @SerializedName("ads_click")
        public String adsClick;

        /**
         * SettingData has no setters, so the values stay as received unless the public fields are
         * assigned directly.
         */
        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public String getUnityId() {
            return unityId;
        }

        public String getTimeBoolen() {
            return timeBoolen;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public String getDiamond() {
            return diamond;
        }

        public String getTime() {
            return time;
        }

        public String getAdmobRewardId() {
            return admobRewardId;
        }

        public String getLikerCoin() {
            return likerCoin;
        }

        public String getFollowerCoin() {
            return followerCoin;
        }

        public String getCommentCoin() {
            return commentCoin;
        }

        public String getShareCoin() {
            return shareCoin;
        }

        public String getPrivacy() {
            return privacy;
        }

        public String getRateStatus() {
            return rateStatus;
        }

        public String getAdsClickTime() {
            return adsClickTime;
        }

        public String getPublicKey() {
            return publicKey;
        }

        public String getFacebookNativeBannerId() {
            return facebookNativeBannerId;
        }

        public String getFacebookNative() {
            return facebookNative;
        }

        public String getFacebookInterstitialId1() {
            return facebookInterstitialId1;
        }

        public String getFacebookRewardId() {
            return facebookRewardId;
        }

        public String getAdmobBannerId() {
            return admobBannerId;
        }

        public String getAdmobNative() {
            return admobNative;
        }

        public String getAdmobInterstitialId() {
            return admobInterstitialId;
        }

        public String getAdsClick() {
            return adsClick;
        }
    }
}
