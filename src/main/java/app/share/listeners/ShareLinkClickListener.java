/*
 * Opens the link of a tapped row in Get_Share_List with an ACTION_VIEW intent, so whichever
 * installed app handles that URI shows it; long presses do nothing.
 */
package app.share.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.RecyclerTouchListener;

import com.lornevio.weeigght.Activity.get_share.Get_Share_List;

public class ShareLinkClickListener implements RecyclerTouchListener.ItemActionListener {
    public final Get_Share_List shareList;

    public ShareLinkClickListener(Get_Share_List list) {
        this.shareList = list;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes items directly, so it must line up with the adapter built from that
        // same list.
        String link = shareList.items.get(position).getLink();
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(link));
        shareList.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
