/*
 * Binds a list of ScratchItem to rows that show a title and a diamond count. Rows are inflated
 * from one layout in onCreateViewHolder, and their two text views are cached in the holder.
 * onBindViewHolder copies the item at each position into those views.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.UserScratcheResponse.ScratchItem;

import com.lornevio.weeigght.R;

import java.util.List;

public class ScratchListAdapter extends RecyclerView.Adapter<ScratchListAdapter.ScratchViewHolder> {
    public Context context;
    /**
     * Held by reference; each adapter position indexes straight into this list.
     */
    public List<ScratchItem> items;

    public ScratchListAdapter(Context context, List<ScratchItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ScratchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_scretch_list, viewGroup, false);
        return new ScratchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScratchViewHolder viewHolder, final int i) {
        // String.valueOf turns the count into text, so 25 shows as "25"; an int passed straight to
        // setText would be read as a string resource id.
        viewHolder.diamondsText.setText(String.valueOf(items.get(i).getDiamonds()));
        viewHolder.titleText.setText(items.get(i).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ScratchViewHolder extends RecyclerView.ViewHolder {

        public TextView diamondsText, titleText;
        public ScratchViewHolder(View itemView) {
            super(itemView);

            diamondsText = itemView.findViewById(R.id.txt_diamonds);
            titleText = itemView.findViewById(R.id.txt_title);
        }
    }
}
