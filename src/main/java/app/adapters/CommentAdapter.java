package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.VideoCommentResponse.VideoComment;

import com.bumptech.glide.Glide;
import com.lornevio.weeigght.R;

import java.util.List;

/**
 * Binds each video to comment on to a tile with its thumbnail. The list is kept as passed, so
 * callers that change it call refresh afterwards.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Held by reference, not copied, so changes to this list show only after refresh.
     */
    public Context context;
    public List<VideoComment> comments;

    public CommentAdapter(Context context, List<VideoComment> comments) {
        this.context = context;
        this.comments = comments;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_comment_adapter, viewGroup, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder viewHolder, int i) {
        // Glide.with(context) ties the load to this context's lifecycle; a recycled tile gets the
        // new thumbnail.
        Glide.with(context).load(comments.get(i).getVideoThumb()).into(viewHolder.videoThumb);
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so a size change without refresh leaves stale positions.
        return comments.size();
    }

    public void refresh() {
        // Rebinds every row; no item-level change is reported.
        notifyDataSetChanged();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public ImageView videoThumb;

        public CommentViewHolder(View itemView) {
            super(itemView);
            videoThumb = itemView.findViewById(R.id.img_video);
        }
    }
}
