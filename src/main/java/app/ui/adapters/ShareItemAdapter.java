/*
 * Adapter that shows each package as "Get <amount> <kind> in <price> Diamonds". The kind word is
 * picked by using the item's type as an index into TYPE_NAMES. Each holder caches its single text
 * view, and the sentence is rebuilt on every bind.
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
 * Lists order packages as lines giving the amount and the diamond price of each. The word for the
 * amount comes from the package type (1 likes, 2 followers, 3 comments, 4 shares).
 */
public class ShareItemAdapter extends RecyclerView.Adapter<ShareItemAdapter.ShareItemViewHolder> {

    /**
     * Indexed directly by type, so index 0 is a blank filler and only 1 to 4 name a kind; any
     * other type throws ArrayIndexOutOfBoundsException when the row is bound.
     */
    public static final String[] TYPE_NAMES = {"", "Likes", "Followers", "Comments", "Shares"};

    public Context context;
    /**
     * Kept by reference; the callbacks that build this adapter pass in the fragment's offers list
     * itself.
     */
    public List<CommentItem> items;

    public ShareItemAdapter(Context context, List<CommentItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ShareItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_get_share_adapter, viewGroup, false);
        return new ShareItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareItemViewHolder viewHolder, int i) {
        // For like 500, type 2 and diamond 120 this reads "Get 500 Followers in 120 Diamonds";
        // type 0 leaves two spaces where the word would go.
        viewHolder.messageText.setText("Get " + items.get(i).getLike() + " " + TYPE_NAMES[items.get(i).getType()] + " in " + items.get(i).getDiamond() + " Diamonds");
    }

    @Override
    public int getItemCount() {
        // Zero for an empty list, which leaves the screen without rows.
        return items.size();
    }

    public class ShareItemViewHolder extends RecyclerView.ViewHolder {

        public TextView messageText;

        public ShareItemViewHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.txt_msg);
        }
    }
}
