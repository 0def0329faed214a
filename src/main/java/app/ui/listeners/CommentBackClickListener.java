/*
 * Click listener that forwards any tap on its view to the fragment's onBackPressed; the clicked
 * view itself is not used.
 */
package app.ui.listeners;

import android.view.View;

import com.lornevio.weeigght.Fragment.Comment_Fragment;

public class CommentBackClickListener implements View.OnClickListener {
    public final Comment_Fragment fragment;

    public CommentBackClickListener(Comment_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onBackPressed();
    }
}
