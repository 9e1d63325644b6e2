package account;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to the subscription check: active 1 when the user has a running subscription (Gson).
 */
public class SubscriptionStatus {

    @SerializedName("active")
    private int active;

    @SerializedName("days_left")
    private int daysLeft;

    public int getActive() {
        return active;
    }

    /** The days the running subscription has left (0 when none or ended). */
    public int getDaysLeft() {
        return daysLeft;
    }

    /** The same count boxed (the home screen's subscription-end observer reads it so). */
    public Integer getRemaining() {
        return getDaysLeft();
    }
}
