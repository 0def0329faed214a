package app.main.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ItemListResponse;

import com.bumptech.glide.Glide;
import com.lornevio.weeigght.R;

import java.util.List;

/**
 * Binds each offered video to a tile with its thumbnail and its owner's name. The list is kept
 * as passed, so callers that change it notify the adapter afterwards.
 */
public class ShareItemAdapter extends RecyclerView.Adapter<ShareItemAdapter.ItemViewHolder> {

    public Context context;
    /**
     * Held by reference, not copied; callers that change it must notify the adapter.
     */
    public List<ItemListResponse.Item> items;

    public ShareItemAdapter(Context context, List<ItemListResponse.Item> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_do_share, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, int i) {
        // Shows the owner's name; the thumbnail is loaded below.
        viewHolder.userName.setText(items.get(i).getFullname());
        // Glide.with(context) ties the load to this context's lifecycle; a recycled tile gets the
        // new thumbnail.
        Glide.with(context).load(items.get(i).getVideoThumb()).into(viewHolder.videoThumb);
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so removals must be followed by a notify.
        return items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView userName;
        public ImageView videoThumb;

        public ItemViewHolder(View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.txt_user_name);
            videoThumb = itemView.findViewById(R.id.img_video);
        }
    }
}
