/*
 * Adapter that turns each CommentItem into a single line of text. onCreateViewHolder inflates the
 * row and the holder caches its only text view. onBindViewHolder rebuilds the sentence from the
 * item's like count and diamond price every time a row is shown.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CommentsResponse.CommentItem;

import com.lornevio.weeigght.R;

import java.util.List;

/**
 * Lists comment packages as lines giving the number of comments and the diamond price of each.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentsViewHolder> {

    public Context context;
    /**
     * Kept by reference, so each bind reads the list as it is at that moment.
     */
    public List<CommentItem> comments;

    public CommentsAdapter(Context context, List<CommentItem> comments) {
        this.context = context;
        this.comments = comments;
    }

    @NonNull
    @Override
    public CommentsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_get_comments_adapter, viewGroup, false);
        return new CommentsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsViewHolder viewHolder, int i) {
        // The count comes from getLike and the price from getDiamond; for like 100 and diamond 50
        // the row reads "Get 100 Comments in 50 Diamonds".
        viewHolder.messageText.setText("Get " + comments.get(i).getLike() + " Comments in " + comments.get(i).getDiamond() + " Diamonds");
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and RecyclerView then binds nothing.
        return comments.size();
    }

    public class CommentsViewHolder extends RecyclerView.ViewHolder {

        public TextView messageText;

        public CommentsViewHolder(View itemView) {
            super(itemView);
            // txt_msg must exist in row_get_comments_adapter, or every bind throws on a null view.
            messageText = itemView.findViewById(R.id.txt_msg);
        }
    }
}
