/*
 * RecyclerView adapter that inflates one row per CommentUser and fills it again on each bind.
 * onCreateViewHolder inflates the row and the holder looks up the text view and the round image
 * view once. onBindViewHolder then only sets their contents: the item's URL as text, and its
 * profile image loaded by Glide. Because the views are looked up once, recycled rows skip the
 * lookup.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CommentListResponse.CommentUser;

import com.bumptech.glide.Glide;
import com.lornevio.weeigght.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Binds each comment order to a row with the ordered video's link and the user's picture. The
 * list is stored as passed, not copied.
 */
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentListViewHolder> {
    /**
     * Used both to inflate rows and as the Glide context, so it has to stay valid for as long as
     * the list is on screen.
     */
    public Context context;
    /**
     * getItemCount reads its size directly, so a null list fails on the first layout; items added
     * later show only after a notify call.
     */
    public List<CommentUser> comments;

    public CommentListAdapter(Context context, List<CommentUser> comments) {
        this.context = context;
        this.comments = comments;
    }

    @NonNull
    @Override
    public CommentListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_share_list_adapter, viewGroup, false);
        return new CommentListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentListViewHolder viewHolder, int i) {
        // The view named userName shows the item's URL.
        viewHolder.userName.setText(comments.get(i).getUrl());
        // Glide clears any earlier request on a recycled image view before this one starts, so a
        // fast scroll does not leave the previous row's picture behind.
        Glide.with(context).load(comments.get(i).getProfile()).into(viewHolder.profilePic);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public class CommentListViewHolder extends RecyclerView.ViewHolder {

        public TextView userName;
        public CircleImageView profilePic;

        public CommentListViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in row_share_list_adapter; a missing one leaves the field null
            // and the first bind throws.
            userName = itemView.findViewById(R.id.txt_user_name);
            profilePic = itemView.findViewById(R.id.profile_pic);
        }
    }
}
