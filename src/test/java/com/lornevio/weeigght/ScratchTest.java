/*
 * Tests the scratch cards: a list screen of cards, a card screen whose click shows a scratch
 * dialog, and, for ad cards, a screen that credits only after an ad click and a countdown. One
 * list controller is kept in a field and reused across openCard calls. It is paused while a card
 * screen is in front and resumed by seeDiamonds to check the updated balance label. scratch
 * simulates finger sweeps on the dialog's scratch view until the dialog closes, and rewards are
 * read from balance changes, such as 100 + 30 = 130 for the gold card.
 */
package com.lornevio.weeigght;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.lornevio.weeigght.Activity.Scratch_Activity;
import com.lornevio.weeigght.Activity.Scratch_Card_Activity;
import com.lornevio.weeigght.Activity.Scratch_ads_Screen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class ScratchTest extends AppTest {

    /**
     * Shared by openCard and seeDiamonds, and null until the first openCard call.
     */
    private ActivityController<Scratch_Activity> list;

    /** Opens the list, taps a card and clicks it: the scratch dialog is the latest one. */
    private Scratch_Card_Activity openCard(int position) {
        if (list == null) {
            list = Robolectric.buildActivity(Scratch_Activity.class).setup();
        } else {
            // Later calls reuse the same list screen, running it through pause and resume again
            // instead of building a new one.
            list.pause().resume();
        }
        RecyclerView rows = list.get().findViewById(R.id.rcy_scratch);
        // Waiting for more than position rows makes sure the requested row exists before it is
        // tapped.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > position);
        // Paused before the tap because the card screen it starts comes in front; seeDiamonds
        // resumes it later.
        list.pause();
        tapRow(rows, position);
        return clickCard(waitForStarted());
    }

    private static Scratch_Card_Activity clickCard(Intent intent) {
        Scratch_Card_Activity card = Robolectric.buildActivity(Scratch_Card_Activity.class, intent).setup().get();
        card.findViewById(R.id.lnr_scratch_card).performClick();
        // Gives the main looper 100 ms so the scratch dialog is showing when the card is returned.
        idle(100);
        return card;
    }

    /** Sweeps a finger across the scratch view along each row, until the dialog closes. */
    private static void scratch(int... ys) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ScratchImageView view = dialog.findViewById(R.id.ivScratch);
        // The sweeps assume a 260 by 160 view, and x is clamped to 260 below.
        assertEquals(260, view.getWidth());
        assertEquals(160, view.getHeight());
        long t = SystemClock.uptimeMillis();
        for (int y : ys) {
            // x runs 0, 30, …, 270, which is ten events per row: DOWN at 0, UP at 270 sent at the
            // 260 edge, and MOVE in between; the loop stops as soon as the dialog closes.
            for (int x = 0; x <= 270 && dialog.isShowing(); x += 30) {
                int action = x == 0 ? MotionEvent.ACTION_DOWN : x == 270 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, Math.min(x, 260), y, 0));
                // Each event waits for the view's background work to drain before the next one is
                // sent, so the scratched area is up to date.
                waitFor(() -> view.threadCount.get() == 0);
                idle(10);
            }
        }
    }

    private void seeDiamonds(int expected) {
        // The server is checked first, and the label is read only after resume has refreshed the
        // list.
        assertEquals(expected, server.balance(userId));
        list.resume();
        waitFor(() -> text(list.get(), R.id.txt_diamonds).equals(String.valueOf(expected)));
    }

    @Test
    public void scratchingAListedCardPastTheThresholdClaimsItOnce() {
        signIn("dora", 100);
        Scratch_Card_Activity card = openCard(2);
        RecyclerView rows = list.get().findViewById(R.id.rcy_scratch);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Gold card", ((TextView) rows.getChildAt(2).findViewById(R.id.txt_title)).getText().toString());
        assertEquals("30", ((TextView) rows.getChildAt(2).findViewById(R.id.txt_diamonds)).getText().toString());
        Intent opened = card.getIntent();
        assertEquals("3", opened.getStringExtra("scratche_id"));
        // The card screen's dialog shows the same 30 diamonds as the list row.
        assertEquals("30", dialogText(R.id.txt_coin_reward));

        Dialog scratchDialog = ShadowDialog.getLatestDialog();
        // One sweep along y = 30 is not enough to close the dialog.
        scratch(30);
        assertTrue(scratchDialog.isShowing());
        assertSame(scratchDialog, ShadowDialog.getLatestDialog());

        // Three sweeps at 30, 90 and 150 cover the view's height and close the dialog.
        scratch(30, 90, 150);
        assertFalse(scratchDialog.isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        waitFor(card::isFinishing);
        assertEquals("Your task is completed.", toast());
        seeDiamonds(130);
        // The claimed card leaves the list, so 3 rows become 2.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);

        // The same card again, as from a stale list: the server refuses and its reason shows.
        list.pause();
        // Reusing the original intent sends the claim for card 3 a second time.
        Scratch_Card_Activity again = clickCard(opened);
        scratch(30, 90, 150);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        // The server's refusal reason shows as a toast, and the card screen stays open.
        waitFor(() -> "Conflict".equals(toast()));
        assertFalse(again.isFinishing());
        seeDiamonds(130);
    }

    @Test
    public void adTaskCreditsOnlyAfterTheCountdown() {
        signIn("dora", 100);
        // Native card: back before the countdown ends gives no credit.
        Scratch_Card_Activity card = openCard(0);
        scratch(30, 90, 150);
        assertTrue(card.isFinishing());
        ActivityController<Scratch_ads_Screen> native1 =
                Robolectric.buildActivity(Scratch_ads_Screen.class, waitForStarted()).setup();
        Scratch_ads_Screen screen = native1.get();
        assertEquals("Scratch it to win 10 diamonds", text(screen, R.id.note_msg));
        // The native ad's click is reported through the app's listener, and the server must record
        // one click.
        new app.callbacks.AdmobNativeAdListener(screen, screen.findViewById(R.id.loading)).onAdClicked();
        waitFor(() -> server.adsClicks().size() == 1);
        native1.pause();
        // Only 2000 ms pass while away, which the test expects to fall short of the countdown.
        idle(2000);
        native1.resume();
        assertEquals("Sorry! Task is not completed.", toast());
        assertTrue(screen.isFinishing());
        // More time passing after the screen has finished must still not credit anything, so the
        // balance stays 100.
        idle(5000);
        seeDiamonds(100);

        // Banner card: its ad's click, the whole countdown away, then back: credited.
        openCard(1);
        scratch(30, 90, 150);
        ActivityController<Scratch_ads_Screen> banner =
                Robolectric.buildActivity(Scratch_ads_Screen.class, waitForStarted()).setup();
        LinearLayout ads = banner.get().findViewById(R.id.lladView);
        ((AdView) ads.getChildAt(0)).getAdListener().onAdClicked();
        waitFor(() -> server.adsClicks().size() == 2);
        // The banner click is recorded against card 1's id, "2".
        assertEquals("2", server.adsClicks().get(1).get("scratche_id"));
        banner.pause();
        // ads_click_time is in seconds, and waiting that long plus 500 ms passes the countdown;
        // for example, a value of 5 means idling 5500 ms.
        idle(Long.parseLong(server.config("ads_click_time")) * 1000 + 500);
        banner.resume();
        waitFor(banner.get()::isFinishing);
        assertEquals("Your task is completed.", toast());
        // Card 1 pays 20: 100 + 20 = 120.
        seeDiamonds(120);
    }
}
