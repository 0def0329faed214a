/*
 * Walks the app from its launch screen, one screen per loop pass, printing and picturing each one.
 * start owns the loop: it builds the screen an intent names and lets settle run the clock until
 * another screen starts. When the screen waits for input, it types the profile and spends the
 * click list, and then report prints the texts and writes a PNG, using collect to walk the view
 * tree. Clicks are consumed in order across screens, each one only on a screen that has its id.
 */
package com.lornevio.weeigght;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.ApiConfig;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (mvn -q test -Dtest=StartApp): runs the app in its host, Robolectric, against the
 * in-process stand-in server. It launches the manifest's launcher activity and follows the screens
 * the app starts, printing each screen's name and visible texts and saving a screenshot of it under
 * target/screens/. System properties: profile (typed into Url_Activity), clicks (view ids clicked
 * on the screen that has them, in order) and screens (how many screens to follow).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer().start(0);
        server.demo();
        server.useAsProxy();
        // The app's API base URL is pointed at the server before any activity is built, so
        // requests go there.
        ApiConfig.baseUrl = server.baseUrl();
        DynamicLoaderFactory.setFallbackMode(true);

        String profile = System.getProperty("profile", "http://www.tiktok.com/@alice");
        List<String> clicks = new ArrayList<>(Arrays.asList(
                System.getProperty("clicks", "txt_skip,btn_submit,ll_earn").split(",")));
        int screens = Integer.parseInt(System.getProperty("screens", "6"));
        File dir = new File("target/screens");
        dir.mkdirs();

        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Stops after the requested number of screens, or as soon as a screen starts nothing.
        for (int n = 1; n <= screens && next != null; n++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().visible().get();
            // Screens that move on by themselves are followed without typing or clicking.
            next = settle(app, 3000);
            EditText url = activity.findViewById(R.id.edt_url);
            // The profile is typed only on a screen that has edt_url and did not move on.
            if (next == null && url != null) {
                url.setText(profile);
            }
            // Each click waits up to 8000 ms. The next click is used only while nothing has
            // started and its id is on this screen; otherwise it is kept for a later screen.
            while (next == null && !clicks.isEmpty() && activity.findViewById(id(activity, clicks.get(0))) != null) {
                activity.findViewById(id(activity, clicks.remove(0))).performClick();
                next = settle(app, 8000);
            }
            report(n, activity, dir);
        }
        server.stop();
    }

    private static int id(Activity activity, String name) {
        // getIdentifier returns 0 when the name is not an id in the app package.
        return activity.getResources().getIdentifier(name.trim(), "id", activity.getPackageName());
    }

    /** Runs the main looper with the clock, and lets background work finish, until a screen is started. */
    private static Intent settle(Application app, long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            // Each pass advances the looper clock by 100 ms, so a 3000 ms settle is at most 30
            // passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(app).getNextStartedActivity();
            // Intents without a component, such as implicit view intents, are taken off the queue
            // and skipped.
            if (started != null && started.getComponent() != null) {
                return started;
            }
            // The real sleep gives background threads time to post their results to the main
            // looper.
            Thread.sleep(50);
        }
        return null;
    }

    private static void report(int n, Activity activity, File dir) throws Exception {
        String name = activity.getClass().getSimpleName();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            texts.add("[dialog]");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        // This is the latest toast of the whole run, which an earlier screen may have shown.
        if (ShadowToast.getTextOfLatestToast() != null) {
            texts.add("[toast] " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("== " + n + " " + name + ": " + String.join(" | ", texts));
        // A zero-sized window cannot back a bitmap, so such screens are only printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, n + "-" + name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view and its whole subtree are left out.
        if (!view.isShown()) {
            return;
        }
        // EditText content is included too, since EditText is a TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
