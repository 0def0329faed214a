/*
 * Opens the link of a tapped row: the position indexes linkList on the comments list screen, and
 * the URL is handed to an ACTION_VIEW intent.
 */
package app.callbacks.comments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.RecyclerTouchListener;

import com.lornevio.weeigght.Activity.get_comments.Get_Comments_List;

public class CommentLinkClickListener implements RecyclerTouchListener.ItemActionListener {

    public final Get_Comments_List list;

    public CommentLinkClickListener(Get_Comments_List list) {
        this.list = list;
    }

    @Override
    public void onItemClick(View view, int i) {
        // A position outside linkList throws IndexOutOfBoundsException.
        String url = list.linkList.get(i).getUrl();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        list.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int i) {
    }
}
