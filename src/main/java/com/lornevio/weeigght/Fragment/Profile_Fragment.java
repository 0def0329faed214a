/*
 * Builds the profile page from values stored in AppPrefs and gives each tappable area a listener
 * object that holds this fragment. Those listeners call back into the static helpers here.
 * openSelectedOption turns the selectedOption index into a screen to start. onAdFailed tries a
 * Unity video first and opens the option at once when none is ready. performMenuAction sends a
 * refresh through AdManager.showAds when online, or shows a Retry/No dialog when offline. The
 * static widget fields are reassigned on every onCreateView, so code that updates them reaches the
 * most recently inflated view.
 */
package com.lornevio.weeigght.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.ads.MainRefreshListener;
import app.ui.listeners.ProfileDialogConfirmListener;
import app.ui.listeners.ProfileExitDialogListener;
import app.ui.listeners.ProfileMainClickListener;
import app.ui.listeners.ProfileMenuItemClickListener;
import app.ui.listeners.ProfileMenuToggleListener;
import app.ui.listeners.ProfileMode3ClickListener;
import app.ui.listeners.ProfileMode4ClickListener;
import app.ui.listeners.ProfileMode5ClickListener;
import app.ui.listeners.ProfileTapOneListener;
import app.ui.listeners.ProfileTapTwoListener;
import app.ui.listeners.ProfileTapZeroListener;
import app.ui.listeners.ProfileTouchDismissListener;
import app.ui.listeners.ProfileUnityAdListener;

import com.facebook.ads.InterstitialAd;
import com.lornevio.weeigght.Activity.MoreAppActivity;
import com.lornevio.weeigght.MainActivity;
import com.lornevio.weeigght.R;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

/**
 * The user's page: TikTok name, stats and diamonds, a settings menu and six options (earn, likes,
 * followers, comments, shares, more apps). The widgets are static so the profile callbacks can
 * refresh them.
 */
public class Profile_Fragment extends Fragment {

    /**
     * Assigned from getActivity in onCreateView; being static, it keeps the latest host activity
     * until the next inflation replaces it.
     */
    public static Context context;
    /**
     * Static view references that stay null until onCreateView first runs, then point at the
     * latest inflated layout.
     */
    public static TextView diamondText, userNameText, followingText, followerText, heartsText;
    public static ImageView profileImage;

    public ListView menuList;
    public String[] menuItems;
    /**
     * Starts at 0, so openSelectedOption opens the earn screen unless a listener has changed this
     * value first.
     */
    public int selectedOption = 0;

    /**
     * Handed to listener classes through the static accessors at the end of the class.
     */
    private com.google.android.gms.ads.InterstitialAd admobAd;
    private InterstitialAd fbAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_fragment, container, false);
        context = getActivity();
        diamondText = view.findViewById(R.id.txt_diamonds);
        userNameText = view.findViewById(R.id.txt_user_name);
        followingText = view.findViewById(R.id.txt_following);
        followerText = view.findViewById(R.id.txt_followers);
        heartsText = view.findViewById(R.id.txt_hearts);
        profileImage = view.findViewById(R.id.profile_pic);
        menuList = view.findViewById(R.id.list_menu);

        diamondText.setText(AppPrefs.getDiamond());
        // An empty stored name shows the placeholder "@UserName". Any other name gets an "@"
        // prefix, so a stored "anna" shows as "@anna".
        if (AppPrefs.getUserName().equals("")) {
            userNameText.setText("@UserName");
        } else {
            userNameText.setText("@" + AppPrefs.getUserName());
        }
        followingText.setText(AppPrefs.getFollowing());
        followerText.setText(AppPrefs.getFollower());
        heartsText.setText(AppPrefs.getHearts());

        // Each listener is given this fragment so it can reach selectedOption, menuList and the
        // static helpers below.
        view.findViewById(R.id.img_menu).setOnClickListener(new ProfileMenuToggleListener(this));
        menuList.setOnItemClickListener(new ProfileMenuItemClickListener(this));
        view.setOnTouchListener(new ProfileTouchDismissListener(this));
        view.findViewById(R.id.img_home).setOnClickListener(new ProfileMainClickListener(this));
        // Six option areas, one listener each, in the same order as the indices openSelectedOption
        // uses: earn, likes, followers, comments, shares, more apps.
        view.findViewById(R.id.ll_earn).setOnClickListener(new ProfileTapZeroListener(this));
        view.findViewById(R.id.ll_like).setOnClickListener(new ProfileTapOneListener(this));
        view.findViewById(R.id.ll_followers).setOnClickListener(new ProfileTapTwoListener(this));
        view.findViewById(R.id.ll_comment).setOnClickListener(new ProfileMode3ClickListener(this));
        view.findViewById(R.id.ll_share).setOnClickListener(new ProfileMode4ClickListener(this));
        view.findViewById(R.id.ll_more_app).setOnClickListener(new ProfileMode5ClickListener(this));
        return view;
    }

    /**
     * Opens the screen of selectedOption: 0 earn, 1 likes, 2 followers, 3 comments, 4 shares, 5
     * more apps.
     */
    public static void openSelectedOption(Profile_Fragment fragment) {
        // Each branch starts its class with an Intent, so every target must be an Activity
        // declared to Android. A value outside 0 to 5 matches no branch and nothing opens.
        if (fragment.selectedOption == 0) {
            fragment.startActivity(new Intent(fragment.getActivity(), Earn_Fragment.class));
        } else if (fragment.selectedOption == 1) {
            fragment.startActivity(new Intent(fragment.getActivity(), Like_Fragment.class));
        } else if (fragment.selectedOption == 2) {
            fragment.startActivity(new Intent(fragment.getActivity(), Followers_Fragment.class));
        } else if (fragment.selectedOption == 3) {
            fragment.startActivity(new Intent(fragment.getActivity(), Comment_Fragment.class));
        } else if (fragment.selectedOption == 4) {
            fragment.startActivity(new Intent(fragment.getActivity(), Share_Fragment.class));
        } else if (fragment.selectedOption == 5) {
            fragment.startActivity(new Intent(fragment.getActivity(), MoreAppActivity.class));
        }
    }

    /**
     * Behaves exactly like openSelectedOption; it gives callers a second entry point with the same
     * effect.
     */
    public static void openSelectedOptionFor(Profile_Fragment fragment) {
        openSelectedOption(fragment);
    }

    /**
     * Menu row 4: refreshes the profile from the server, after the shared ad gate. Offline it
     * offers Retry/No.
     */
    public static void performMenuAction(Profile_Fragment fragment) {
        // AdManager.activityContext is set before showAds so the ad flow uses this screen's
        // activity. The refresh listener casts the host to MainActivity, so this path throws
        // ClassCastException under any other host.
        if (AdManager.isNetworkConnected(fragment.getActivity())) {
            AdManager.activityContext = fragment.getActivity();
            AdManager.showAds(new MainRefreshListener((MainActivity) fragment.getActivity()));
        } else {
            // Not cancelable, so Back or an outside tap cannot close it and the user must pick
            // Retry or No. Both listeners receive this fragment.
            new AlertDialog.Builder(fragment.getActivity())
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle(fragment.getString(R.string.app_name))
                    .setMessage(fragment.getString(R.string.disconnected))
                    .setCancelable(false)
                    .setPositiveButton("Retry", new ProfileDialogConfirmListener(fragment))
                    .setNegativeButton("No", new ProfileExitDialogListener(fragment))
                    .show();
        }
    }

    /**
     * Shows the Unity "video" placement if it is ready; otherwise Unity is started for later and
     * the option opens at once.
     */
    public static void onAdFailed(Profile_Fragment fragment) {
        // When the placement is ready but its content is not a ShowAdPlacementContent, this call
        // shows no ad and opens no screen.
        if (UnityMonetization.isReady("video")) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(fragment.getActivity(), new ProfileUnityAdListener(fragment));
            }
        } else {
            Log.d("test_check", "unity failed");
            AdManager.initUnityMonetization(fragment.getActivity());
            // The progress dialog from the ad flow is closed before navigation, so it does not
            // remain over the screen that opens next.
            AdManager.dismissProgressDialog();
            openSelectedOption(fragment);
        }
    }

    /**
     * These static accessors give listener classes in other packages read access to the private ad
     * fields.
     */
    public static com.google.android.gms.ads.InterstitialAd admobInterstitial(Profile_Fragment fragment) {
        return fragment.admobAd;
    }

    public static InterstitialAd fbInterstitial(Profile_Fragment fragment) {
        return fragment.fbAd;
    }
}
