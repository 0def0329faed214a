/*
 * Fills a RecyclerView from a list of ShareUser. onCreateViewHolder inflates a row whose holder
 * caches a text view and a round image view. onBindViewHolder writes the entry at that position
 * into those views, and getItemCount limits positions to the list size.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ShareResponse.ShareUser;

import com.bumptech.glide.Glide;
import com.lornevio.weeigght.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Binds each order entry to a row with its link, done count (kmb) and user picture. The list is
 * stored as passed, not copied, so callers that change it must notify the adapter.
 */
public class ShareListAdapter extends RecyclerView.Adapter<ShareListAdapter.ShareViewHolder> {
    public Context context;
    public List<ShareUser> shares;

    public ShareListAdapter(Context context, List<ShareUser> shares) {
        this.context = context;
        this.shares = shares;
    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_share_list_adapter, viewGroup, false);
        return new ShareViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder shareViewHolder, int i) {

        // Builds the link, a space, then kmb in parentheses, so a link "abc" with kmb 12 shows
        // "abc (12)".
        shareViewHolder.userName.setText(shares.get(i).getLink() + " (" + shares.get(i).getKmb() + ")");
        // The request is tied to the adapter's context, and Glide replaces any earlier request on
        // this recycled view.
        Glide.with(context).load(shares.get(i).getProfile()).into(shareViewHolder.profilePic);

    }

    @Override
    public int getItemCount() {
        return shares.size();
    }

    public class ShareViewHolder extends RecyclerView.ViewHolder {

        public TextView userName;
        public CircleImageView profilePic;

        public ShareViewHolder(View itemView) {
            super(itemView);

            userName = itemView.findViewById(R.id.txt_user_name);
            profilePic = itemView.findViewById(R.id.profile_pic);
        }
    }

}
