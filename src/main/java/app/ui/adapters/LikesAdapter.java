/*
 * Feeds a RecyclerView with one row per LikeUserItem, showing the person's full name and a profile
 * image loaded by Glide into a round image view. onCreateViewHolder inflates a row, and its holder
 * looks up the two views once. onBindViewHolder fills them for a position, and getItemCount limits
 * positions to the list size.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SettingDetailsResponse.LikeUserItem;

import com.bumptech.glide.Glide;
import com.lornevio.weeigght.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LikesAdapter extends RecyclerView.Adapter<LikesAdapter.LikesViewHolder> {

    public Context context;
    /**
     * Held by reference, not copied, so changes made to it appear only after the adapter is
     * notified.
     */
    public List<LikeUserItem> likes;

    public LikesAdapter(Context context, List<LikeUserItem> likes) {
        this.context = context;
        this.likes = likes;
    }

    @NonNull
    @Override
    public LikesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_likes_list_adapter, viewGroup, false);
        return new LikesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LikesViewHolder viewHolder, int i) {

        viewHolder.userName.setText(likes.get(i).getFullname());
        // Glide cancels any earlier load into the same recycled view before starting this one, so
        // a reused row does not keep showing the previous person's picture.
        Glide.with(context).load(likes.get(i).getProfile()).into(viewHolder.profilePic);

    }

    @Override
    public int getItemCount() {
        return likes.size();
    }


    public class LikesViewHolder extends RecyclerView.ViewHolder {

        public TextView userName;
        public CircleImageView profilePic;
        public LikesViewHolder(View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.txt_user_name);
            profilePic = itemView.findViewById(R.id.profile_pic);
        }
    }
}
