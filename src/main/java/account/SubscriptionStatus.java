package account;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to the subscription check: active 1 when the user has a running subscription (Gson).
 */
public class SubscriptionStatus {

    @SerializedName("active")
    private int active;

    public int getActive() {
        return active;
    }
}
