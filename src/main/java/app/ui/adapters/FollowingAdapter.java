/*
 * Adapter for the follow list: each row shows the item's dismissal title as the name and its
 * diamonds value beside it. Rows are inflated once per holder and both text views are cached.
 * Because the list is shared with the caller, refresh() redraws every row after the list changes.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AlertDetailsResponse.FollowingItem;

import com.lornevio.weeigght.R;

import java.util.List;

/**
 * Binds each account to follow to a row with its name and the diamonds it pays. The list is kept
 * as passed, so callers that change it call refresh afterwards.
 */
public class FollowingAdapter extends RecyclerView.Adapter<FollowingAdapter.FollowingViewHolder> {

    public Context context;
    /**
     * Same list object the caller holds; no copy is made.
     */
    public List<FollowingItem> following;

    public FollowingAdapter(Context context, List<FollowingItem> following) {
        this.context = context;
        this.following = following;
    }

    @NonNull
    @Override
    public FollowingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_following_adapter, viewGroup, false);
        return new FollowingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowingViewHolder viewHolder, int i) {
        // The name shown is whatever getDismissalTitle returns.
        viewHolder.userName.setText(following.get(i).getDismissalTitle());
        // Passed to setText as is: a CharSequence is shown directly, while an int would be read as
        // a string resource id and fail if no such id exists.
        viewHolder.diamonds.setText(following.get(i).getDiamonds());
    }

    @Override
    public int getItemCount() {
        // Read on every layout pass, so the row count follows the list once refresh is called.
        return following.size();
    }

    /**
     * Redraws all rows because the adapter cannot tell which items changed; item change animations
     * are lost.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public class FollowingViewHolder extends RecyclerView.ViewHolder {

        public TextView userName;
        public TextView diamonds;

        public FollowingViewHolder(View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.txt_user_name);
            // Both ids must exist in row_following_adapter.
            diamonds = itemView.findViewById(R.id.txt_diamonds);
        }
    }
}
