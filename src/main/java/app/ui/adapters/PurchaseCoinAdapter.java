/*
 * Shows coin packs as numbered rows, each reading as an offer of some number of diamonds for a
 * price. The holder looks up a set of views from the row layout. onBindViewHolder writes the
 * number and the message text of each row.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.PaymentCoinResponse.CoinPackItem;

import com.lornevio.weeigght.R;

import java.util.List;

public class PurchaseCoinAdapter extends RecyclerView.Adapter<PurchaseCoinAdapter.PurchaseCoinViewHolder> {

    public Context context;
    public List<CoinPackItem> coins;

    public PurchaseCoinAdapter(Context context, List<CoinPackItem> coins) {
        this.context = context;
        this.coins = coins;
    }

    @NonNull
    @Override
    public PurchaseCoinViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_get_purchase_coin_adapter, viewGroup, false);
        return new PurchaseCoinViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseCoinViewHolder viewHolder, int i) {

            // Rows are numbered from 1, so position 0 shows "1. " and position 2 shows "3. ".
            viewHolder.numberText.setText((i+1)+". ");
            // Joins the pack's diamond count and price exactly as the model returns them; with 500
            // diamonds and a price of 4.99 the row reads "Get 500 Diamonds in 4.99".
            viewHolder.messageText.setText("Get "+coins.get(i).getDiamonds()+" Diamonds in "+coins.get(i).getPrice());
    }

    @Override
    public int getItemCount() {
        return coins.size();
    }

    public class PurchaseCoinViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each field that the constructor assigns comes from findViewById, which returns null when
         * the inflated row has no view with that id.
         */
        public LinearLayout itemLayout, headerLayout, adsLayout, adContainer, nextPageLayout;
        public FrameLayout adPlaceholder, loadingLayout;
        public TextView numberText, messageText, buttonText;

        public PurchaseCoinViewHolder(View itemView) {
            super(itemView);

            adPlaceholder = itemView.findViewById(R.id.flAdPlaceHolder);
            loadingLayout = itemView.findViewById(R.id.loading);
            adsLayout = itemView.findViewById(R.id.ll_main_ads);
            itemLayout = itemView.findViewById(R.id.ll_item);
            numberText = itemView.findViewById(R.id.txt_number);
            messageText = itemView.findViewById(R.id.txt_msg);
            buttonText = itemView.findViewById(R.id.txt_btn_msg);
            nextPageLayout = itemView.findViewById(R.id.ll_next_page);
        }
    }
}
