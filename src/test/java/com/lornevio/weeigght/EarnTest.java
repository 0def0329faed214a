/*
 * Drives the earning screens with Robolectric against the in-process server that AppTest starts
 * for each test. Each test signs alice in with a balance, builds a screen through an
 * ActivityController, waits for its list, and taps rows the way a finger does. The TikTok action
 * is simulated on the server with tiktokBump, and coming back from TikTok is simulated with
 * pause().resume(). doTask, dropsDeleted, rows and failed share that flow, and they check both the
 * screen's diamond text and the server's own balance, so a screen that only looks paid fails.
 */
package com.lornevio.weeigght;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevio.weeigght.Activity.Do_Comment_Activity;
import com.lornevio.weeigght.Activity.Do_Following_Activity;
import com.lornevio.weeigght.Activity.Do_Like_Activty;
import com.lornevio.weeigght.Activity.Do_Share_Activity;
import com.lornevio.weeigght.Activity.New_Purchase_Activity;
import com.lornevio.weeigght.Activity.Scratch_Activity;
import com.lornevio.weeigght.Activity.WatchVideo_Activity;
import com.lornevio.weeigght.Fragment.Earn_Fragment;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.ads.AdManager;
import app.ads.AppPrefs;
import app.main.core.listener.WatchVideoAdListener;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EarnTest extends AppTest {

    @Test
    public void earnShowsDiamondsAndTilesOpenTheirScreens() {
        signIn("alice", 120);
        Robolectric.buildActivity(MainActivity.class).setup(); // prepares the interstitial the ad gate shows
        Earn_Fragment earn = Robolectric.buildActivity(Earn_Fragment.class).setup().get();
        assertEquals("120", text(earn, R.id.txt_diamonds));
        int[] tiles = {R.id.ll_watch, R.id.ll_do_like, R.id.ll_do_following, R.id.ll_do_comment,
                R.id.ll_do_share, R.id.ll_scretch, R.id.ll_purchase_item};
        List<Class<?>> screens = Arrays.asList(WatchVideo_Activity.class, Do_Like_Activty.class, Do_Following_Activity.class,
                Do_Comment_Activity.class, Do_Share_Activity.class, Scratch_Activity.class, New_Purchase_Activity.class);
        // Drains the activities already started, so waitForStarted in the loop sees only the
        // intents that the taps cause.
        while (nextStarted() != null) { }
        for (int i = 0; i < tiles.length; i++) {
            earn.findViewById(tiles[i]).performClick();
            // ads_click is 3: taps one to three go straight, tap four (comment) goes through the ad's fallback.
            assertEquals((i + 1) % 4, AdManager.adsClickCount);
            // waitForStarted consumes the intent, so each pass checks the screen opened by its own
            // tile.
            assertEquals(screens.get(i).getName(), waitForStarted().getComponent().getClassName());
        }
    }

    @Test
    public void followingPaysFollowerCoinWhenBack() {
        signIn("alice", 100);
        ActivityController<Do_Following_Activity> c = Robolectric.buildActivity(Do_Following_Activity.class).setup();
        RecyclerView list = c.get().findViewById(R.id.rcy_do_following);
        rows(list, 2); // bob's and carol's orders
        doTask(c, list, "follow", 10);
        assertEquals("Your coin added successfully", dialogText(R.id.txt_msg));
        // Once the follow is paid, that order leaves the list, taking it from two rows to one.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void failedRequestsCloseTheLoaderAndSaySo() {
        signIn("alice", 100);
        ActivityController<Do_Following_Activity> c = Robolectric.buildActivity(Do_Following_Activity.class).setup();
        RecyclerView list = c.get().findViewById(R.id.rcy_do_following);
        rows(list, 2);
        tapRow(list, 0);
        // Stopping the server after the tap makes the report that follows on resume fail.
        server.stop();
        c.pause().resume(); // the follow is reported
        failed();
        c.pause().resume(); // the list is loaded again
        failed();
        Earn_Fragment earn = Robolectric.buildActivity(Earn_Fragment.class).setup().get();
        earn.findViewById(R.id.lnr_rateus).performClick();
        // This advances the looper's clock ten seconds, past the rate-us timer, so its request
        // runs and fails.
        idle(10_000);
        failed();
        // The diamond text keeps the balance from sign-in after the failed reward.
        assertEquals("100", text(earn, R.id.txt_diamonds));
    }

    @Test
    public void commentPaysAndDropsADeletedVideo() {
        signIn("alice", 100);
        otherOrder(3);
        ActivityController<Do_Comment_Activity> c = Robolectric.buildActivity(Do_Comment_Activity.class).setup();
        RecyclerView list = c.get().findViewById(R.id.rcy_do_comment);
        dropsDeleted(list, server.orders().get(1));
        // This reward is 8, and dave's order added above keeps a task in the list after the
        // deleted one is dropped.
        doTask(c, list, "comment", 8);
    }

    @Test
    public void likePaysOnlyWhenDoneAndDropsADeletedVideo() {
        signIn("alice", 100);
        otherOrder(1);
        ActivityController<Do_Like_Activty> c = Robolectric.buildActivity(Do_Like_Activty.class).setup();
        RecyclerView list = c.get().findViewById(R.id.rcy_do_like);
        dropsDeleted(list, server.orders().get(2));
        // A reward of 0 means no action is bumped, so the first return is refused, and the second
        // doTask, with the like done, pays 5.
        doTask(c, list, "like", 0);
        c.pause().resume(); // back on the list, the task not done is offered again
        doTask(c, list, "like", 5);
    }

    @Test
    public void sharePaysOnlyWhenDoneAndDropsADeletedVideo() {
        signIn("alice", 100);
        ActivityController<Do_Share_Activity> c = Robolectric.buildActivity(Do_Share_Activity.class).setup();
        RecyclerView list = c.get().findViewById(R.id.rcy_do_share);
        dropsDeleted(list, server.orders().get(0)); // bob's
        c.pause().resume(); // back on the list, the deleted video is not checked again
        // Waiting for the loader to close makes sure the reloaded list is counted after the load,
        // not before.
        waitFor(() -> !AdManager.progressDialog.isShowing());
        assertEquals(1, list.getAdapter().getItemCount()); // carol's
        doTask(c, list, "share", 0);
        c.pause().resume();
        doTask(c, list, "share", 6);
    }

    @Test
    public void watchVideoPaysOnlyAVideoWatchedToTheEnd() {
        signIn("alice", 100);
        WatchVideo_Activity watch = Robolectric.buildActivity(WatchVideo_Activity.class).setup().get();
        // With no video ready at start, the screen shows this toast and finishes.
        assertEquals("No video is ready yet, please try again later.", toast());
        assertTrue(watch.isFinishing());
        // The ad network's reports, on a screen that did show the video.
        watch = Robolectric.buildActivity(WatchVideo_Activity.class).get();
        new WatchVideoAdListener(watch).onAdFinished("video", UnityAds.FinishState.SKIPPED);
        assertTrue(watch.isFinishing());
        // A skipped video finishes the screen without any payment.
        assertEquals(100, server.balance(userId));
        new WatchVideoAdListener(watch).onAdFinished("video", UnityAds.FinishState.COMPLETED);
        waitFor(() -> "Your coin added successfully".equals(toast()));
        // The expected total reads the reward from the server's config, so the test keeps up with
        // whatever value is configured.
        int paid = 100 + Integer.parseInt(server.config("video_reward"));
        assertEquals(paid, server.balance(userId));
        assertEquals(String.valueOf(paid), AppPrefs.getDiamond());
    }

    @Test
    public void offlineScreensAskRetryAndNoLeaves() {
        signIn("alice", 100);
        goOffline();
        // The loop covers the earn screen and all four task screens, and each of them must show
        // the offline dialog when it is created.
        for (Class<? extends Activity> screen : Arrays.asList(Earn_Fragment.class, Do_Like_Activty.class,
                Do_Share_Activity.class, Do_Following_Activity.class, Do_Comment_Activity.class)) {
            Activity a = Robolectric.buildActivity(screen).setup().get();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(a.getString(R.string.disconnected), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            assertEquals("Retry", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Idling lets the click's queued work run before the test checks whether the screen is
            // finishing.
            idle(10);
            assertTrue(screen.getSimpleName(), a.isFinishing());
        }
    }

    @Test
    public void rateUsPaysTheRateRewardOnce() {
        signIn("alice", 100);
        Earn_Fragment earn = Robolectric.buildActivity(Earn_Fragment.class).setup().get();
        earn.findViewById(R.id.lnr_rateus).performClick();
        // The first tap opens the store page for this package.
        assertTrue(waitForStarted().getDataString().contains("id=com.lornevio.weeigght"));
        earn.findViewById(R.id.lnr_rateus).performClick(); // again, while the first timer still runs
        idle(10_000);
        // Only one reward of 50 arrives, taking the balance from 100 to 150, even though the row
        // was tapped twice.
        waitFor(() -> text(earn, R.id.txt_diamonds).equals("150"));
        assertEquals(150, server.balance(userId));
        assertEquals(android.view.View.GONE, earn.findViewById(R.id.lnr_rateus).getVisibility());
    }

    /** Taps the first task, does the action on TikTok (not when reward is 0) and comes back: paid, or refused. */
    private void doTask(ActivityController<? extends Activity> c, RecyclerView list, String action, int reward) {
        // Any row will do; the test waits only until the list has loaded.
        rows(list, -1);
        int before = server.balance(userId);
        tapRow(list, 0);
        // The tap opens an ACTION_VIEW intent, and its data string is the video link that
        // tiktokBump marks as done.
        Intent view = waitForStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        if (reward > 0) {
            server.tiktokBump(view.getDataString(), action);
        }
        // Resuming the screen stands for coming back from TikTok, and it makes the screen check
        // the task.
        c.pause().resume();
        if (reward == 0) {
            waitFor(() -> "Sorry! Task is not completed.".equals(toast()));
        } else {
            waitFor(() -> text(c.get(), R.id.txt_diamonds).equals(String.valueOf(before + reward)));
        }
        // The server balance is checked either way; a refused task must leave it at before plus
        // zero.
        assertEquals(before + reward, server.balance(userId));
    }

    /** The first of two tasks has its video deleted: tapping it drops the order, unpaid. */
    private void dropsDeleted(RecyclerView list, StandInServer.Order gone) {
        // The video is deleted on the TikTok side before the list loads, so the order is still
        // listed but fails its check when tapped.
        server.tiktokDelete(gone.videoLink);
        rows(list, 2);
        int before = server.balance(userId);
        tapRow(list, 0);
        waitFor(() -> "This video is no longer available".equals(toast()));
        // The server marks the order REMOVED without paying anything.
        assertEquals("REMOVED", gone.status);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(before, server.balance(userId));
    }

    /** Waits for a failed request's message, with the loader closed. */
    private static void failed() {
        // The null check comes first because toast() returns null until some toast has been shown.
        waitFor(() -> toast() != null && toast().startsWith("Failed to connect"));
        assertFalse(AdManager.progressDialog.isShowing());
        // Resetting the toasts makes the next failed() wait for a new message rather than match
        // this one.
        ShadowToast.reset();
    }

    /** Waits for the list to show n rows (n < 0: any). */
    private static void rows(RecyclerView list, int n) {
        // The adapter is null until the first load; a negative n accepts any non-empty list.
        waitFor(() -> list.getAdapter() != null && (n < 0 ? list.getAdapter().getItemCount() > 0 : list.getAdapter().getItemCount() == n));
    }

    /** A third user, dave, with an open order of that kind on his own video. */
    private void otherOrder(int kind) {
        server.addProfile("dave", "Dave", 1, 1, 1, 1);
        // Dave starts with 500, and the fourth argument is 150 for kind 3 and 100 otherwise.
        server.placeOrder(server.addUser("dave", 500), kind, 10, kind == 3 ? 150 : 100, null, null);
    }
}
