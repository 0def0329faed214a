/*
 * Checks the ordering flows of four hubs (share, comment, like and followers) end to end: pick a
 * pack, usually enter a video link, confirm in a dialog, then see the order on the server and in
 * the hub's list. The private helpers chain the steps together: open follows a hub tap into the
 * started screen, rows and rowText wait for a list to fill, confirm runs the whole
 * pick-and-confirm path, and assertOrdered checks the newest server order. Row 2 is the pack used
 * throughout, and the balances show its cost in each hub, for example share 1000 − 850 = 150. A
 * last test keeps the balance one diamond short and expects a purchase prompt and no order.
 */
package com.lornevio.weeigght;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevio.weeigght.Activity.Do_Following_Activity;
import com.lornevio.weeigght.Activity.New_Purchase_Activity;
import com.lornevio.weeigght.Activity.get_comments.Confirm_Comment_page;
import com.lornevio.weeigght.Activity.get_comments.Get_Comments_Activity;
import com.lornevio.weeigght.Activity.get_comments.Get_Comments_List;
import com.lornevio.weeigght.Activity.get_share.Confirm_Share_page;
import com.lornevio.weeigght.Activity.get_share.Get_Share_Activity;
import com.lornevio.weeigght.Activity.get_share.Get_Share_List;
import com.lornevio.weeigght.Fragment.Comment_Fragment;
import com.lornevio.weeigght.Fragment.Followers_Fragment;
import com.lornevio.weeigght.Fragment.Like_Fragment;
import com.lornevio.weeigght.Fragment.Share_Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.StandInServer;

import static org.junit.Assert.assertEquals;

public class OrdersTest extends AppTest {

    /**
     * This text is compared against the dialog that appears after a confirmed order.
     */
    private static final String PLACED = "Your order placed successfully";

    /** The latest dialog's message, or "" while another (the loader) is on top. */
    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both null cases collapse to "", so callers waiting for PLACED keep polling until the
        // result dialog is on top.
        TextView msg = dialog == null ? null : dialog.findViewById(R.id.txt_msg);
        return msg == null ? "" : msg.getText().toString();
    }

    private static void click(int id) {
        // Throws if no dialog has been shown yet, so call it only after the action that opens the
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private static <T extends Activity> T open(Activity hub, int id, Class<T> screen) {
        hub.findViewById(id).performClick();
        // The started intent is reused to build the screen, so any extras the hub set reach it.
        Intent intent = waitForStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static RecyclerView rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Waiting for a non-empty adapter, not just for an adapter, lets callers tap or read row
        // positions right away.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // The row may not be laid out yet, so this polls until the layout manager has a view for
        // it before reading the text.
        waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    private void assertOrdered(int kind, String link) {
        List<StandInServer.Order> orders = server.orders();
        // The newest order is the last one in the list.
        StandInServer.Order order = orders.get(orders.size() - 1);
        // The server starts with six orders, so a count of seven means the test added exactly one;
        // each test orders 100, and the kind codes seen here are 1 like, 2 followers, 3 comment
        // and 4 share.
        assertEquals(7, orders.size());
        assertEquals(userId, order.ownerId);
        assertEquals(kind, order.kind);
        assertEquals(100, order.quantity);
        assertEquals(link, order.videoLink);
    }

    /** Orders row 2 (100 of the kind) on a picker's Confirm_*_page for alice's video link, which it returns. */
    private String confirm(Activity picker, int rowsId, Class<? extends Activity> page) {
        // The link used is alice's second video on the server.
        String link = server.profile("alice").videos.get(1).link();
        tapRow(rows(picker, rowsId), 2);
        Intent intent = waitForStarted();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        Activity confirm = Robolectric.buildActivity(page, intent).setup().get();
        ((TextView) confirm.findViewById(R.id.edt_video_link)).setText(link);
        confirm.findViewById(R.id.txt_confirm).performClick();
        click(R.id.txt_yes);
        waitFor(() -> shownMessage().equals(PLACED));
        // After the charge, the page's diamond label must match the server balance.
        assertEquals(String.valueOf(server.balance(userId)), text(confirm, R.id.txt_diamonds));
        return link;
    }

    @Test
    public void shareHubOrdersSharesAndListsThem() {
        signIn("alice", 1000);
        Share_Fragment hub = Robolectric.buildActivity(Share_Fragment.class).setup().get();
        Get_Share_Activity picker = open(hub, R.id.ll_get_share, Get_Share_Activity.class);
        String link = confirm(picker, R.id.rcy_get_share, Confirm_Share_page.class);
        // Going from 1000 to 150 shows that the share pack at row 2 costs 850.
        assertEquals(150, server.balance(userId));
        assertOrdered(4, link);

        Get_Share_List list = open(hub, R.id.ll_share_list, Get_Share_List.class);
        RecyclerView shown = rows(list, R.id.rcy_share_list);
        assertEquals(1, shown.getAdapter().getItemCount());
        // The list row shows the ordered link followed by " (0)".
        assertEquals(link + " (0)", rowText(shown, 0, R.id.txt_user_name));
    }

    @Test
    public void commentHubOrdersCommentsAndListsThem() {
        signIn("alice", 1300);
        Comment_Fragment hub = Robolectric.buildActivity(Comment_Fragment.class).setup().get();
        Get_Comments_Activity picker = open(hub, R.id.ll_get_comment, Get_Comments_Activity.class);
        String link = confirm(picker, R.id.rcy_get_comments, Confirm_Comment_page.class);
        // Going from 1300 to 0 means the comment pack costs the whole 1300.
        assertEquals(0, server.balance(userId));
        assertOrdered(3, link);

        Get_Comments_List list = open(hub, R.id.ll_comment_list, Get_Comments_List.class);
        RecyclerView shown = rows(list, R.id.rcy_comments_list);
        assertEquals(1, shown.getAdapter().getItemCount());
        assertEquals(link, rowText(shown, 0, R.id.txt_user_name));
    }

    @Test
    public void likeHubOrdersLikesAndListsWhoLiked() throws Exception {
        signIn("alice", 900);
        Like_Fragment hub = Robolectric.buildActivity(Like_Fragment.class).setup().get();
        hub.findViewById(R.id.ll_get_like).performClick();
        tapRow(rows(hub, R.id.rcy_like), 2);
        click(R.id.txt_yes); // no link entered yet: the server refuses
        waitFor(() -> "video_link is required".equals(toast()));
        // The refused attempt adds no order, so the count is still the six the server starts with.
        assertEquals(6, server.orders().size());
        String link = server.profile("alice").videos.get(1).link();
        ((TextView) hub.findViewById(R.id.txt_video)).setText(link);
        // The same pack list is tapped again, now with the link filled into txt_video.
        tapRow(hub.recyclerView, 2);
        click(R.id.txt_yes);
        waitFor(() -> shownMessage().equals(PLACED));
        // 900 − 850 leaves 50 on both the label and the server.
        assertEquals("50", text(hub, R.id.txt_diamonds));
        assertEquals(50, server.balance(userId));
        assertOrdered(1, link);

        // bob does the like task in his own app; alice's list then names him.
        String bob = server.profile("bob").id;
        // The like is posted as bob through the app's own API service before alice opens her list.
        Appcontroller.getInstance().getApiService().postUserLike(bob, link, userId, false).execute();
        hub.findViewById(R.id.ll_like_list).performClick();
        // likers is set once the list has loaded, and its single row must then name Bob.
        waitFor(() -> hub.likers != null);
        assertEquals(1, hub.recyclerView.getAdapter().getItemCount());
        assertEquals("Bob", rowText(hub.recyclerView, 0, R.id.txt_user_name));
    }

    @Test
    public void followersHubOrdersFollowersAndOpensFollowing() {
        signIn("alice", 1300);
        Followers_Fragment hub = Robolectric.buildActivity(Followers_Fragment.class).setup().get();
        hub.findViewById(R.id.ll_get_followers).performClick();
        tapRow(rows(hub, R.id.rcy_followers), 2);
        click(R.id.txt_yes);
        waitFor(() -> shownMessage().equals(PLACED));
        assertEquals("50", text(hub, R.id.txt_diamonds));
        // 1300 − 1250 = 50, and the followers order carries no video link, hence null.
        assertEquals(50, server.balance(userId));
        assertOrdered(2, null);

        open(hub, R.id.ll_do_following, Do_Following_Activity.class);
    }

    @Test
    public void tooFewDiamondsPromptsPurchaseAndOrdersNothing() {
        // 849 is one diamond short of the 850 that row 2 costs in both the share and like lists,
        // so both refuse before any order is sent.
        signIn("alice", 849);
        String refused = "You have not sufficient diamonds, please collect more diamonds";
        Get_Share_Activity picker = Robolectric.buildActivity(Get_Share_Activity.class).setup().get();
        tapRow(rows(picker, R.id.rcy_get_share), 2);
        assertEquals(refused, shownMessage());
        // The refusal dialog's purchase button leads to the shop.
        click(R.id.txt_purchase);
        assertEquals(New_Purchase_Activity.class.getName(), waitForStarted().getComponent().getClassName());

        Like_Fragment hub = Robolectric.buildActivity(Like_Fragment.class).setup().get();
        hub.findViewById(R.id.ll_get_like).performClick();
        tapRow(rows(hub, R.id.rcy_like), 2);
        assertEquals(refused, shownMessage());
        click(R.id.txt_purchase);
        assertEquals(New_Purchase_Activity.class.getName(), waitForStarted().getComponent().getClassName());

        // Neither refusal reached the server: six orders and a balance of 849 remain.
        assertEquals(6, server.orders().size());
        assertEquals(849, server.balance(userId));
        assertEquals("849", text(hub, R.id.txt_diamonds));
    }
}
