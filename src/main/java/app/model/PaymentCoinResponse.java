package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of getPaymentCoin: the coin packs on sale. status is text, compared with "true".
 */
public class PaymentCoinResponse {

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * The order of this list is the row order of the pack list, and taps index into it.
     */
    @Expose
    @SerializedName("data")
    public List<CoinPackItem> data = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CoinPackItem> getData() {
        return data;
    }

    /**
     * One pack. product_id is the store SKU, also sent back as payment_coin.
     */
    public static class CoinPackItem {

        /**
         * Passed unchanged to startPurchaseFor when the row is tapped. It must match the store SKU
         * exactly.
         */
        @Expose
        @SerializedName("product_id")
        public String productId;

        /**
         * Amount and price stay text; nothing here parses them.
         */
        @Expose
        @SerializedName("diamonds")
        public String diamonds;

        @Expose
        @SerializedName("price")
        public String price;

        public String getProductId() {
            return productId;
        }

        public String getDiamonds() {
            return diamonds;
        }

        public String getPrice() {
            return price;
        }
    }
}
