package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SupportResponse.SupportTicket;

import com.lornevio.weeigght.R;

import java.util.List;

/**
 * Binds each support message to a row; the admin's reply shows below it once the message is
 * answered (is_replied 1).
 */
public class ContactReplyAdapter extends RecyclerView.Adapter<ContactReplyAdapter.ContactReplyViewHolder> {

    public Context context;
    /**
     * Held by reference; the adapter shows whatever this list holds when it binds.
     */
    public List<SupportTicket> replies;

    public ContactReplyAdapter(Context context, List<SupportTicket> replies) {
        this.context = context;
        this.replies = replies;
    }

    @NonNull
    @Override
    public ContactReplyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_contact_reply_adapter, viewGroup, false);
        return new ContactReplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactReplyViewHolder viewHolder, int i) {
        viewHolder.messageText.setText(replies.get(i).getMessage());
        // A null is_replied counts as not replied instead of throwing on unboxing.
        if (Integer.valueOf(1).equals(replies.get(i).getIsReplied())) {
            viewHolder.replyText.setText(replies.get(i).getMessageReplied());
            viewHolder.replyText.setVisibility(View.VISIBLE);
        } else {
            // Hiding is needed here too: rows are recycled, and a view last bound to a replied
            // message would keep its reply shown.
            viewHolder.replyText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    public class ContactReplyViewHolder extends RecyclerView.ViewHolder {

        public TextView messageText, replyText;

        public ContactReplyViewHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.txt_message);
            replyText = itemView.findViewById(R.id.txt_reply);
        }
    }
}
