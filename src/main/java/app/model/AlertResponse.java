/*
 * Maps the JSON object under "alert" into AlertInfo, a group of String values: app version, app
 * link, maintenance, privacy policy, an AdMob splash interstitial id and alert text. Every value
 * stays text, including values named like flags, so callers compare strings rather than booleans.
 * getVersion and getMessage return the same fields as getAppVersion and getAppMessage.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertResponse {

    /**
     * Null when the response has no "alert" key, so callers must check it before calling any
     * AlertInfo getter.
     */
    @Expose
    @SerializedName("alert")
    public AlertInfo alert;

    public AlertInfo getAlert() {
        return alert;
    }

    public void setAlert(AlertInfo alert) {
        this.alert = alert;
    }


    /**
     * AlertInfo is a non-static inner class, so building one by hand needs an enclosing instance,
     * as in response.new AlertInfo().
     */
    public class AlertInfo {


        public String getAdmobInterstitialSplashId() {
            return admobInterstitialSplashId;
        }

        public String getAppLink() {
            return appLink;
        }

        public String getAppMessage() {
            return appMessage;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getMaintenance() {
            return maintenance;
        }

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }

        public void setAdmobInterstitialSplashId(String admobInterstitialSplashId) {
            this.admobInterstitialSplashId = admobInterstitialSplashId;
        }

        public void setAppLink(String appLink) {
            this.appLink = appLink;
        }

        public void setAppMessage(String appMessage) {
            this.appMessage = appMessage;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setMaintenance(String maintenance) {
            this.maintenance = maintenance;
        }

        public void setPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
        }

        @Expose
        @SerializedName("app_version")
        public String appVersion;

        @Expose
        @SerializedName("admob_interstitial_splash_id")
        public String admobInterstitialSplashId;

        @Expose
        @SerializedName("app_link")
        public String appLink;

        @Expose
        @SerializedName("maintenance")
        public String maintenance;


        @Expose
        @SerializedName("app_message")
        public String appMessage;

        @Expose
        @SerializedName("privacy_policy")
        public String privacyPolicy;

        /**
         * showAlert, messageBody and showWatchVideo have getters but no setters; they are filled
         * from JSON or by writing the public fields directly.
         */
        @Expose
        @SerializedName("show_alert")
        public String showAlert;

        @Expose
        @SerializedName("message_body")
        public String messageBody;

        @Expose
        @SerializedName("show_watch_video")
        public String showWatchVideo;

        public String getShowAlert() {
            return showAlert;
        }

        public String getMessageBody() {
            return messageBody;
        }

        public String getShowWatchVideo() {
            return showWatchVideo;
        }

        /**
         * The splash reads the version and the title under these names.
         */
        public String getVersion() {
            return appVersion;
        }

        public String getMessage() {
            return appMessage;
        }
    }
}
