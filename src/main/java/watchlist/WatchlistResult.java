package watchlist;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a favourite add, remove or check: status 1 when the title is a favourite (Gson).
 */
public class WatchlistResult extends playback.WatchlistItem {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
