/*
 * Drives several side screens of the app through Robolectric and checks them against the server:
 * the diamond shop, the more-apps list with its exit dialog, the privacy web page and the support
 * ticket flow. Each test builds the real activity, acts on its views, and checks both what the
 * screen shows and what the server recorded, such as balances and tickets. When a tap starts
 * another screen, the test builds that screen from the started intent, so its extras carry over.
 * The row and text helpers read list rows after forcing a layout.
 */
package com.lornevio.weeigght;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevio.weeigght.Activity.ContactUsActivity;
import com.lornevio.weeigght.Activity.ContactUsReply_Screen;
import com.lornevio.weeigght.Activity.Exit_Activity;
import com.lornevio.weeigght.Activity.MoreAppActivity;
import com.lornevio.weeigght.Activity.New_Purchase_Activity;
import com.lornevio.weeigght.Activity.Privacy_Web;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ads.AppPrefs;
import g.a.a.a.Purchase;
import g.a.a.a.PurchaseResponse;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MiscTest extends AppTest {

    @Test
    public void purchaseCreditsOnlyAReportedPurchaseOnce() {
        String id = signIn("alice", 100);
        New_Purchase_Activity shop = Robolectric.buildActivity(New_Purchase_Activity.class).setup().get();
        RecyclerView packs = shop.findViewById(R.id.rcy_get_followers);
        waitFor(() -> packs.getAdapter() != null);
        // Three packs are expected, and row 1 is the 500-diamond pack whose text is checked next.
        assertEquals(3, packs.getAdapter().getItemCount());
        assertEquals("Get 500 Diamonds in $3.99", text(row(packs, 1), R.id.txt_msg));

        // Tapping the pack here only yields the billing-unavailable toast, so the balance must
        // stay at 100 on both the server and the label.
        tapRow(packs, 1);
        waitFor(() -> "billing unavailable".equals(toast()));
        assertEquals(100, server.balance(id));
        assertEquals("100", text(shop, R.id.txt_diamonds));

        // The listener is handed a response for order-1 of coins_500 directly, and the test
        // expects 100 + 500 = 600 on both the server and the label.
        shop.purchaseListener.a(new PurchaseResponse(new Purchase("coins_500", "order-1", "tok"), null));
        waitFor(() -> text(shop, R.id.txt_diamonds).equals("600"));
        assertEquals(600, server.balance(id));

        // The same order id a second time must not be credited twice: the already-credited message
        // shows and 600 stays.
        shop.purchaseListener.a(new PurchaseResponse(new Purchase("coins_500", "order-1", "tok"), null));
        waitFor(() -> "This order is already credited".equals(toast()));
        assertEquals(600, server.balance(id));
        assertEquals("600", text(shop, R.id.txt_diamonds));
    }

    @Test
    public void moreAppsThenExitScreen() {
        MoreAppActivity more = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        RecyclerView apps = more.findViewById(R.id.moreapprecycler);
        waitFor(() -> apps.getAdapter() != null);
        // There is one row per app the server lists, and row 0 is expected to be its first app.
        assertEquals(server.apps.size(), apps.getAdapter().getItemCount());
        View first = row(apps, 0);
        assertEquals("Photo Editor", text(first, R.id.txt_more));
        first.findViewById(R.id.card_more).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(server.apps.get(0).link, store.getDataString());

        // Back on the more-apps screen starts Exit_Activity, so the exit dialog is built from that
        // started intent.
        more.onBackPressed();
        Intent exit = nextStarted();
        assertEquals(Exit_Activity.class.getName(), exit.getComponent().getClassName());
        Exit_Activity dialog = Robolectric.buildActivity(Exit_Activity.class, exit).setup().get();
        // The rate button opens a view intent whose data ends with this app's package as the id
        // parameter, and it leaves the dialog open.
        dialog.findViewById(R.id.btn_rateus).performClick();
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith("id=" + dialog.getPackageName()));
        assertFalse(dialog.isFinishing());
        dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(dialog.isFinishing());

        // The first dialog is already finishing, so a second one is built from the same intent to
        // check that cancel also closes it.
        Exit_Activity again = Robolectric.buildActivity(Exit_Activity.class, exit).setup().get();
        again.findViewById(R.id.btn_cancel).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void privacyPageLoadsTheServersUrl() {
        // The privacy URL is stored before the page is built, because the assertion expects the
        // page to have loaded it by the end of setup.
        AppPrefs.setPrivacy(server.config("privacy"));
        Privacy_Web page = Robolectric.buildActivity(Privacy_Web.class).setup().get();
        assertEquals(server.config("privacy"), shadowOf(page.webView).getLastLoadedUrl());
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void supportTicketIsSentListedAndAnswered() {
        String id = signIn("alice", 100);
        // With no tickets yet, the reply screen shows a toast, starts the contact form and
        // finishes itself.
        ContactUsReply_Screen empty = Robolectric.buildActivity(ContactUsReply_Screen.class).setup().get();
        Intent form = waitForStarted();
        assertEquals("No message found", toast());
        assertEquals(ContactUsActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(empty.isFinishing());

        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, form).setup().get();
        // An empty message is refused on the form itself: a toast appears, no screen starts and
        // the server gets no ticket.
        contact.findViewById(R.id.txt_send).performClick();
        waitFor(() -> "Please write a message".equals(toast()));
        assertFalse(contact.isFinishing());
        assertNull(nextStarted());
        assertTrue(server.tickets().isEmpty());

        ((EditText) contact.findViewById(R.id.edt_message)).setText("Hello support");
        // Sending opens the reply list, and the server must then hold exactly one ticket carrying
        // alice's id and the typed text.
        contact.findViewById(R.id.txt_send).performClick();
        Intent list = waitForStarted();
        assertEquals(ContactUsReply_Screen.class.getName(), list.getComponent().getClassName());
        StandInServer.Ticket ticket = server.tickets().get(0);
        assertEquals(1, server.tickets().size());
        assertEquals(id, ticket.userId);
        assertEquals("Hello support", ticket.message);

        // The reply field stays GONE until the server has an answer to the ticket.
        View sent = firstRow(list);
        assertEquals("Hello support", text(sent, R.id.txt_message));
        assertEquals(View.GONE, sent.findViewById(R.id.txt_reply).getVisibility());

        // firstRow builds a new reply screen each time, so this second call sees the reply just
        // added on the server.
        server.replyTicket(ticket.id, "Hi there");
        View answered = firstRow(list);
        assertEquals(View.VISIBLE, answered.findViewById(R.id.txt_reply).getVisibility());
        assertEquals("Hi there", text(answered, R.id.txt_reply));
    }

    /**
     * Builds a reply screen from the given intent, waits for its adapter, expects exactly one
     * ticket row and returns that row laid out.
     */
    private View firstRow(Intent intent) {
        ContactUsReply_Screen screen = Robolectric.buildActivity(ContactUsReply_Screen.class, intent).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rcy_contact_reply);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        return row(rows, 0);
    }

    /** Lays the list out as the screen shows it and returns a row's view. */
    private static View row(RecyclerView list, int position) {
        // Measuring at an exact width of 320 and at most 2000 tall, then laying out, makes the
        // RecyclerView bind its rows; before layout it has no children, so findViewByPosition
        // returns null, as it also does for rows past the height limit.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View view, int id) {
        // Throws if the id is missing from the view or does not belong to a TextView.
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }
}
