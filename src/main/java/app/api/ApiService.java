/*
 * Declares the app's HTTP endpoints for Retrofit, which builds an implementation at runtime; each
 * method returns a Call that has not run yet, and the Retrofit converter turns its response body
 * into one of the app.model classes. Fixed paths such as "alert" are resolved against the base URL
 * the Retrofit instance was built with. The bare @GET methods take their whole path or URL from an
 * @Url argument at call time. POST methods send form-encoded bodies built from their @Field
 * parameters, so the wire names are the @Field strings, not the Java parameter names. Nothing is
 * sent until the caller runs execute() or enqueue() on the returned Call.
 */
package app.api;

import app.ads.ApiConfig;
import app.model.AdsClickResponse;
import app.model.AlertDetailsResponse;
import app.model.AlertResponse;
import app.model.ApiResponse;
import app.model.CommentListResponse;
import app.model.CommentResponse;
import app.model.CommentsResponse;
import app.model.ConfirmShareResponse;
import app.model.ContactResponse;
import app.model.FollowerRequestResponse;
import app.model.FollowerResult;
import app.model.GeoLocation;
import app.model.ItemListResponse;
import app.model.LikeRequestResponse;
import app.model.LikeResult;
import app.model.MaintenanceDetailsResponse;
import app.model.PaymentCoinResponse;
import app.model.RecentAppDetailsResponse;
import app.model.RecentAppsResponse;
import app.model.ScratchCardResponse;
import app.model.SettingDetailsResponse;
import app.model.SettingResponse;
import app.model.ShareResponse;
import app.model.ShareResult;
import app.model.SupportResponse;
import app.model.TikTokCommentResult;
import app.model.UpdateWalletResponse;
import app.model.UserResponse;
import app.model.UserScratcheResponse;
import app.model.UserVideoResponse;
import app.model.VideoCommentResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Interface fields are implicitly public static final, so this copies ApiConfig.baseUrl once,
     * when the interface is initialized. Retrofit does not read interface constants, so the base
     * URL passed to the Retrofit builder is the one that counts.
     */
    String baseUrl = ApiConfig.baseUrl;

    /**
     * Retrofit requires the base URL to end in '/', and a path with no leading slash, such as this
     * one, is appended after that last segment.
     */
    @GET("alert")
    Call<AlertResponse> getAlert();


    @GET("payment-coin")
    Call<PaymentCoinResponse> getPaymentCoin();

    @GET("selection")
    Call<CommentsResponse> getSelection();

    @GET
    Call<AlertDetailsResponse> getAlertDetails(@Url String alertPath);

    /**
     * Submits one message to "add/contact-us", which is a different path from postContactList's
     * "contact-us". A null argument leaves its field out of the body rather than sending an empty
     * value.
     */
    @FormUrlEncoded
    @POST("add/contact-us")
    Call<ContactResponse> postContactUs(
            @Field("user_id") String user_id,
            @Field("time") String time,
            @Field("message") String message,
            @Field("versionCode") String versionCode
    );

    /**
     * A relative path with several segments, still placed under the base URL's path.
     */
    @GET("MoreApp/api/recent/app")
    Call<RecentAppsResponse> getRecentApps();

    @GET
    Call<CommentListResponse> getCommentList(@Url String commentPath);

    @GET
    Call<ShareResponse> getSelectionDetails(@Url String selectionPath);

    @GET
    Call<RecentAppDetailsResponse> getRecentAppDetails(@Url String recentAppDetails);

    @GET
    Call<MaintenanceDetailsResponse> getMaintenanceDetails(@Url String maintenanceDetailsPath);

    /**
     * All six parameters are Strings, so swapping two arguments still compiles and sends the
     * values under the wrong keys.
     */
    @FormUrlEncoded
    @POST("user")
    Call<UserResponse> postUser
            (@Field("user_link") String user_link,
             @Field("user_id") String user_id,
             @Field("username") String username,
             @Field("profile") String profile,
             @Field("fullname") String fullname,
             @Field("account_type") String account_type
            );

    @GET
    Call<ItemListResponse> getItemList(@Url String itemPath);

    /**
     * The last parameter is named video_thumbnail in Java but is sent as video_thumb. request_like
     * and like_coin are Strings, so the caller formats the numbers, e.g. 100 becomes "100".
     */
    @FormUrlEncoded
    @POST("requestLike")
    Call<LikeRequestResponse> postRequestLike(
            @Field("user_id") String user_id,
            @Field("video_link") String video_link,
            @Field("request_like") String request_like,
            @Field("like_coin") String like_coin,
            @Field("video_thumb") String video_thumbnail
    );

        @FormUrlEncoded
        @POST("requestFollower")
        Call<FollowerRequestResponse> postRequestFollower(
                @Field("user_id") String user_id,
                @Field("request_follower") String request_follower,
                @Field("follower_coin") String follower_coin
        );

        @FormUrlEncoded
        @POST("userFollower")
        Call<FollowerResult> postUserFollower(
                @Field("user_id") String user_id,
                @Field("request_user") String request_user

        );

        @FormUrlEncoded
        @POST("requestShare")
        Call<ConfirmShareResponse> postRequestShare(
                @Field("user_id") String user_id,
                @Field("video_link") String video_link,
                @Field("request_share") String request_share,
                @Field("share_coin") String share_coin,
                @Field("video_thumb") String video_thumbnail
        );

        @FormUrlEncoded
        @POST("requestComment")
        Call<CommentResponse> postRequestComment(
                @Field("user_id") String user_id,
                @Field("video_link") String video_link,
                @Field("request_comment") String request_comment,
                @Field("comment_coin") String comment_coin,
                @Field("video_thumb") String video_thumbnail
        );

    @FormUrlEncoded
    @POST("userComment")
    Call<TikTokCommentResult> postUserComment(
            @Field("user_id") String user_id,
            @Field("video_link") String video_link,
            @Field("request_user") String request_user,
            @Field("is_remove") boolean is_remove
    );

    @GET
    Call<VideoCommentResponse> getVideoComments(@Url String videoCommentPath);

    /**
     * The Java parameter receipt is sent under the key order_id. v_code is an int and is written
     * as decimal text, e.g. 42 becomes "42".
     */
    @FormUrlEncoded
    @POST("update-wallet")
    Call<UpdateWalletResponse> postUpdateWallet(
            @Field("user_id") String user_id,
            @Field("payment_coin") String payment_coin,
            @Field("order_id") String receipt,
            @Field("product_token") String product_token,
            @Field("v_code") int v_code
    );

    /**
     * Called with a full URL, so the request goes to that host instead of the base URL, and the
     * JSON is read into GeoLocation.
     */
    @GET
    Call<GeoLocation> getGeoLocation(@Url String url);

   /**
    * coin is an int here, while the request* methods pass coin amounts as Strings; both reach the
    * server as the same decimal text.
    */
   @FormUrlEncoded
   @POST("scratche-log")
   Call<ScratchCardResponse> postScratcheLog(
        @Field("user_id") String user_id,
        @Field("coin") int coin,
        @Field("scratche_id") String scratche_id
    );

    @FormUrlEncoded
    @POST("userLike")
    Call<LikeResult> postUserLike(
            @Field("user_id") String user_id,
            @Field("video_link") String video_link,
            @Field("request_user") String request_user,
            @Field("is_remove") boolean is_remove
    );

   @FormUrlEncoded
   @POST("user-scratche")
   Call<UserScratcheResponse> postUserScratche(
       @Field("user_id") String user_id
    );

   @FormUrlEncoded
   @POST("ads-click")
   Call<AdsClickResponse> postAdsClick(
       @Field("user_id") String user_id,
        @Field("is_click") boolean is_click,
        @Field("scratche_id") String scratche_id
    );

    @FormUrlEncoded
    @POST("userVideo")
    Call<UserVideoResponse> postUserVideo(
            @Field("user_id") String user_id,
            @Field("time") String time,
            @Field("full_name") String full_name
  );

   @FormUrlEncoded
   @POST("setting")
   Call<SettingResponse> postSetting(
           @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("userShare")
    Call<ShareResult> postUserShare(
            @Field("user_id") String user_id,
            @Field("video_link") String video_link,
            @Field("request_user") String request_user,
            @Field("is_remove") boolean is_remove
    );

    @GET
    Call<SettingDetailsResponse> getSettingDetails(@Url String myLikePath);

    /**
     * Takes the same user_id field as postContactUs, but posts to "contact-us" and expects a list
     * back, read into SupportResponse.
     */
    @FormUrlEncoded
    @POST("contact-us")
    Call<SupportResponse> postContactList(@Field("user_id") String user_id);

    /**
     * The path again comes entirely from the caller, and the body is read into the generic
     * ApiResponse.
     */
    @GET
    Call<ApiResponse> getContactDetails(@Url String rateCoinPath);
}
