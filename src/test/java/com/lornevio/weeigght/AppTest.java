package com.lornevio.weeigght;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ads.AdManager;
import app.ads.ApiConfig;
import app.ads.AppPrefs;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: each test runs against a fresh in-process stand-in server (with the demo
 * users bob and carol and their open orders), pointed at by settings only, as StartApp does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StandInServer server;
    protected String userId;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so tests don't clash over a fixed one.
        server = new StandInServer().start(0);
        server.demo();
        server.useAsProxy();
        // The app's API calls go to this test's server; the base URL is set before any screen is
        // built.
        ApiConfig.baseUrl = server.baseUrl();
        DynamicLoaderFactory.setFallbackMode(true);
        // The app's statics outlive one test in Robolectric's sandbox; a new start has none of them.
        AdManager.adsClickCount = 0;
        AdManager.interstitialAd = null;
        AdManager.progressDialog = null;
        AdManager.lastTime = 0;
    }

    @After
    public void stopServer() {
        // Stopping the server frees its port between tests.
        server.stop();
    }

    /** A signed-in user as Url_Activity and MainActivity's settings leave one: the server's user for a TikTok name. */
    protected String signIn(String name, int diamonds) {
        userId = server.addUser(name, diamonds);
        AppPrefs.setUserId(userId);
        AppPrefs.setUserName(name);
        AppPrefs.setNickName(name);
        AppPrefs.setUrl("http://www.tiktok.com/@" + name);
        AppPrefs.setDiamond(String.valueOf(diamonds));
        // ads_click is parsed as an int, so a non-numeric config value fails sign-in here.
        AppPrefs.setAdsClick(Integer.parseInt(server.config("ads_click")));
        AppPrefs.setAdsClickTime(server.config("ads_click_time"));
        return userId;
    }

    /** Runs the main looper, with its clock, and lets background work go on, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // The limit is 20 s of real time. Each pass advances the main looper's clock by 50 ms and
        // sleeps 20 ms, so background threads can finish.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            if (condition.getAsBoolean()) {
                return;
            }
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start a screen and returns its intent. */
    protected static Intent waitForStarted() {
        // A one-element array lets the lambda keep the intent it took.
        Intent[] started = new Intent[1];
        // nextStarted removes the intent from the queue, so it has to be kept on the first
        // non-null read.
        waitFor(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Taps a row of a list the way a finger does: the app's lists take taps through a touch listener. */
    protected static void tapRow(RecyclerView list, int position) {
        // A list has no rows to find until it is measured and laid out: the width is exactly 320,
        // the height at most 2000.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // This is null if the row at this position was not laid out within those 2000 px.
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP comes 50 ms after DOWN at the same point, so it reads as a tap rather than a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // 300 ms of looper time lets the tap's handlers run.
        idle(300);
    }

    protected static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Having no active network is what the screens read as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }
}
