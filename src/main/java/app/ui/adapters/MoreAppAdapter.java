/*
 * Lists other apps in a RecyclerView. Each row shows the app name as a scrolling marquee, an icon
 * loaded by Glide from a server path, and a card that reacts to taps. One LayoutInflater, built
 * from the activity at construction, inflates every row. Views are read through static accessors
 * on the holder. Each card gets a MoreAppClickListener that holds this adapter and the row's
 * position.
 */
package app.ui.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.RecentAppsResponse.MoreAppItem;

import com.bumptech.glide.Glide;
import com.lornevio.weeigght.Activity.MoreAppActivity;
import com.lornevio.weeigght.R;

import java.util.List;

public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.MoreAppViewHolder> {

    public Activity activity;
    public List<MoreAppItem> moreApps;
    /**
     * Created once in the constructor from the activity, so rows are inflated with that activity's
     * context and theme.
     */
    public LayoutInflater inflater;

    public MoreAppAdapter(MoreAppActivity activity, List<MoreAppItem> moreApps) {
        this.activity = activity;
        this.moreApps = moreApps;
        this.inflater = LayoutInflater.from(this.activity);
    }

    @NonNull
    @Override
    public MoreAppViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.moreapps, viewGroup, false);
        return new MoreAppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreAppViewHolder myviewholder, final int position) {
        MoreAppViewHolder.getTitle(myviewholder).setText(moreApps.get(position).getAppName());
        // Marquee scrolling runs only while the view is selected; with single-line mode and
        // MARQUEE ellipsizing below, long names scroll instead of being cut off.
        MoreAppViewHolder.getTitle(myviewholder).setSelected(true);
        MoreAppViewHolder.getTitle(myviewholder).setMovementMethod(new ScrollingMovementMethod());
        MoreAppViewHolder.getTitle(myviewholder).setEllipsize(TextUtils.TruncateAt.MARQUEE);
        MoreAppViewHolder.getTitle(myviewholder).setSingleLine(true);
        // Caps the scrolling at 1000 passes; -1 would make it repeat forever.
        MoreAppViewHolder.getTitle(myviewholder).setMarqueeRepeatLimit(1000);
        Log.d("TAG","onBindViewHolder: image"+moreApps.get(position).getImage());
        // A new listener is made at each bind and carries this adapter and the bound position,
        // replacing the one set when the row was last bound.
        MoreAppViewHolder.getCard(myviewholder).setOnClickListener(new MoreAppClickListener(this, position));

        // The icon URL is the item's icon path appended to a fixed server base path; Glide loads
        // it into the row's image view, tied to the activity's lifecycle.
        Glide.with(activity).load("http://203.0.113.10/MoreApp/public/" + moreApps.get(position).getIconPath()).into(MoreAppViewHolder.getImage(myviewholder));

    }

    @Override
    public int getItemCount() {
        return moreApps.size();
    }

    public class MoreAppViewHolder extends RecyclerView.ViewHolder {


        public final ImageView image;
        public final TextView title;
        public final androidx.cardview.widget.CardView card;

        public MoreAppViewHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.img_more);
            title = itemView.findViewById(R.id.txt_more);
            card = itemView.findViewById(R.id.card_more);

        }

        public static TextView getTitle(MoreAppViewHolder holder) {
            return holder.title;
        }

        public static CardView getCard(MoreAppViewHolder holder) {
            return holder.card;
        }

        public static ImageView getImage(MoreAppViewHolder holder) {
            return holder.image;
        }

    }
}
