/*
 * Robolectric tests of the app's first start and home screen, run against the server object
 * inherited from the base class. They cover the splash, tutorial and profile-entry screens up to
 * MainActivity, sign-in by link or bare username, refused entries, failed version checks, the
 * offline dialog, the ad-gated profile options, the side menu and a maintenance reply. Each test
 * builds one activity, clicks its views, takes the Intent it starts and builds the next activity
 * from that Intent, so the flow is walked one screen at a time. Server state such as users,
 * balances and config is set through the server's Java API and then compared with what the screens
 * show.
 */
package com.lornevio.weeigght;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.lornevio.weeigght.Activity.ContactUsReply_Screen;
import com.lornevio.weeigght.Activity.MoreAppActivity;
import com.lornevio.weeigght.Activity.Privacy_Web;
import com.lornevio.weeigght.Fragment.Comment_Fragment;
import com.lornevio.weeigght.Fragment.Earn_Fragment;
import com.lornevio.weeigght.Fragment.Followers_Fragment;
import com.lornevio.weeigght.Fragment.Like_Fragment;
import com.lornevio.weeigght.Fragment.Share_Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdManager;
import app.ads.ApiConfig;
import app.ads.AppPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void newUserSignsInWithProfileUrl() {
        // With no saved user id, the splash must lead to the tutorial rather than to MainActivity.
        Robolectric.buildActivity(Splash_Activity.class).setup();
        Intent learn = waitForStarted();
        assertEquals(Learn_Activty.class.getName(), learn.getComponent().getClassName());
        Learn_Activty tutorial = Robolectric.buildActivity(Learn_Activty.class, learn).setup().get();
        // Skipping the tutorial is the only step needed to reach the profile-entry screen.
        tutorial.findViewById(R.id.txt_skip).performClick();
        Intent url = waitForStarted();
        Url_Activity entry = Robolectric.buildActivity(Url_Activity.class, url).setup().get();
        ((EditText) entry.findViewById(R.id.edt_url)).setText("http://www.tiktok.com/@alice");
        // The server's constructor creates the profile alice with 12 following, 34 followers and
        // 56 hearts, which is where the counts asserted at the end of this test come from.
        entry.findViewById(R.id.btn_submit).performClick();
        Intent main = waitForStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The id saved on the device is the key of the user record on the server, and the username
        // is the part of the link after "@".
        String id = AppPrefs.getUserId();
        assertEquals("alice", server.user(id).username);
        assertEquals("http://www.tiktok.com/@alice", server.user(id).userLink);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The server creates a new user with the initial_diamonds setting (200 by default), so
        // this waits until the loaded balance is shown.
        waitFor(() -> text(home, R.id.txt_diamonds).equals(String.valueOf(server.balance(id))));
        assertEquals("@alice", text(home, R.id.txt_user_name));
        assertEquals("12", text(home, R.id.txt_following));
        assertEquals("34", text(home, R.id.txt_followers));
        assertEquals("56", text(home, R.id.txt_hearts));
    }

    @Test
    public void newUserSignsInWithBareUsername() {
        Url_Activity entry = Robolectric.buildActivity(Url_Activity.class).setup().get();
        // After switching tabs, the app reads edt_username instead of the URL field, so a bare
        // name is accepted.
        entry.findViewById(R.id.txt_username_tab).performClick();
        ((EditText) entry.findViewById(R.id.edt_username)).setText("alice");
        entry.findViewById(R.id.btn_submit).performClick();
        Intent main = waitForStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("alice", server.user(AppPrefs.getUserId()).username);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals("@alice", text(home, R.id.txt_user_name));
    }

    @Test
    public void wrongEntriesAndUnknownProfilesAreRefused() {
        Url_Activity entry = Robolectric.buildActivity(Url_Activity.class).setup().get();
        // An empty entry and a bare name on the URL tab both get the same toast before any page is
        // read. The count of 2 proves that no other toast appeared.
        for (String typed : new String[]{"", "alice"}) {
            ((EditText) entry.findViewById(R.id.edt_url)).setText(typed);
            entry.findViewById(R.id.btn_submit).performClick();
            assertEquals("Please enter correct tiktok profile URL", toast());
        }
        assertEquals(2, ShadowToast.shownToastCount());
        ((EditText) entry.findViewById(R.id.edt_url)).setText("http://www.tiktok.com/@nobody");
        entry.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Profile not found, please check and try again".equals(toast()));
        assertNull(nextStarted());
        assertEquals("", AppPrefs.getUserId());
    }

    @Test
    public void failedVersionChecksStillOpenTheApp() {
        signIn("alice", 70);
        // Swapping the path segment makes every API request miss the server's /app/api/ routes, so
        // it gets a 404. Even so, the splash must still open MainActivity after showing its toast.
        ApiConfig.baseUrl = server.baseUrl().replace("/app/api/", "/old/api/");
        Robolectric.buildActivity(Splash_Activity.class).setup();
        assertEquals(MainActivity.class.getName(), waitForStarted().getComponent().getClassName());
        assertEquals("Not Found", toast());
        // With the server stopped, the request fails at connection time, which is a different
        // failure path from the 404 above.
        server.stop();
        Robolectric.buildActivity(Splash_Activity.class).setup();
        assertEquals(MainActivity.class.getName(), waitForStarted().getComponent().getClassName());
        assertTrue(toast().startsWith("Failed to connect"));
    }

    @Test
    public void secondStartGoesStraightToMain() {
        // A stored user id from signIn is enough to skip the tutorial and the entry screen.
        signIn("alice", 70);
        Robolectric.buildActivity(Splash_Activity.class).setup();
        assertEquals(MainActivity.class.getName(), waitForStarted().getComponent().getClassName());
    }

    @Test
    public void profileOptionsOpenTheirScreensThroughTheAdGate() {
        signIn("alice", 70);
        server.setConfig("ads_click", "2");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This waits until the fetched ads_click value of 2 is stored, so the taps below run
        // against it rather than an earlier value.
        waitFor(() -> AppPrefs.getAdsClick() == 2);
        // ids and screens pair by index, one option view to the class name its tap must start.
        int[] ids = {R.id.ll_earn, R.id.ll_like, R.id.ll_followers, R.id.ll_comment, R.id.ll_share, R.id.ll_more_app};
        Class<?>[] screens = {Earn_Fragment.class, Like_Fragment.class, Followers_Fragment.class,
                Comment_Fragment.class, Share_Fragment.class, MoreAppActivity.class};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            // Taps 3 and 6 reach the counter (2) and go through AdManager.showAds.
            assertEquals(i % 3 == 2 ? 0 : i % 3 + 1, AdManager.adsClickCount);
            assertEquals(screens[i].getName(), waitForStarted().getComponent().getClassName());
        }
    }

    @Test
    public void menuRowsOpenTheirScreensAndRefreshTheProfile() {
        String id = signIn("alice", 70);
        // Setting 80 before the activity is built makes the first load show 80.
        server.user(id).diamond = 80;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> text(home, R.id.txt_diamonds).equals("80"));
        ListView menu = home.findViewById(R.id.list_menu);
        // Changing the balance to 321 after the first load means the final 321 can only come from
        // a later profile request.
        server.user(id).diamond = 321;
        Intent[] opened = new Intent[4];
        // Rows 0 to 3 each start an Intent, which is kept in opened. Row 4 starts none, and the
        // refresh checked after the loop follows it.
        for (int row = 0; row <= 4; row++) {
            home.findViewById(R.id.img_menu).performClick();
            assertEquals(View.VISIBLE, menu.getVisibility());
            // The view comes from the menu's own adapter, and both position and id are set to the
            // row number.
            menu.performItemClick(menu.getAdapter().getView(row, null, menu), row, row);
            assertEquals(View.GONE, menu.getVisibility());
            if (row < 4) {
                opened[row] = waitForStarted();
            }
        }
        assertEquals(ContactUsReply_Screen.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(Privacy_Web.class.getName(), opened[1].getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, opened[2].getAction());
        // Both the rate row and the share row point at the store listing of this app's package.
        assertTrue(opened[2].getDataString().endsWith("details?id=" + home.getPackageName()));
        assertEquals(Intent.ACTION_SEND, opened[3].getAction());
        assertTrue(opened[3].getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + home.getPackageName()));
        waitFor(() -> "Profile updated".equals(toast()));
        assertEquals("321", text(home, R.id.txt_diamonds));
    }

    @Test
    public void offlineStartsOfferRetryOrNo() {
        signIn("alice", 70);
        // The connected NetworkInfo is kept so it can be restored later, after the offline cases.
        NetworkInfo online = network().getActiveNetworkInfo();
        goOffline();
        Splash_Activity leaving = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        idle(2000);
        // Choosing No on the offline dialog must finish the splash.
        button(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(leaving.isFinishing());
        Robolectric.buildActivity(Splash_Activity.class).setup();
        idle(2000);
        AlertDialog first = button(AlertDialog.BUTTON_POSITIVE);
        // Retrying while still offline must show a fresh dialog, not leave the first one up.
        assertNotSame(first, ShadowDialog.getLatestDialog());
        shadowOf(network()).setActiveNetworkInfo(online);
        // Once the network is restored, Retry lets the splash go on to MainActivity.
        button(AlertDialog.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), waitForStarted().getComponent().getClassName());

        goOffline();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The balance changes while the app is offline, so the 99 shown later proves that the
        // Retry on the home screen reloaded the profile.
        server.user(userId).diamond = 99;
        shadowOf(network()).setActiveNetworkInfo(online);
        button(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> text(home, R.id.txt_diamonds).equals("99"));
    }

    @Test
    public void maintenanceReplyShowsItsReason() {
        String id = signIn("alice", 70);
        // With maintenance on, every API route except alert replies 503 "Under maintenance" as
        // text.
        server.setMaintenance(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> toast() != null);
        assertEquals("Service Unavailable", toast());
        // The progress dialog must be dismissed on that error, and the shown and stored balance
        // must stay at 70.
        assertFalse(AdManager.progressDialog.isShowing());
        assertEquals("70", text(home, R.id.txt_diamonds));
        assertEquals(70, server.balance(id));
    }

    private static ConnectivityManager network() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Checks the offline dialog that shows, clicks one of its buttons and returns it. */
    private static AlertDialog button(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog must carry the disconnected string as its message, so a different dialog
        // fails this check.
        assertEquals(dialog.getContext().getString(R.string.disconnected), dialogText(android.R.id.message));
        dialog.getButton(which).performClick();
        // The clicked button's work runs on the main looper and only takes effect after this idle,
        // so callers can check its result right away.
        idle(10);
        return dialog;
    }
}
