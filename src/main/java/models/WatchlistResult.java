package models;

import com.google.gson.annotations.SerializedName;

/**
 * The subscription-expiry answer: status "expired" when the subscription has ended (Gson).
 */
public class WatchlistResult {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
