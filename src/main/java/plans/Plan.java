/*
 * Gson fills the private fields from their JSON keys, and the getters only read them, so nothing
 * in the class changes a plan after parsing.
 */
package plans;

import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan of the plans answer (Gson); it crosses intents as its JSON.
 */
public class Plan implements helpers.GsonParcelable {

    /**
     * This is a boxed Integer, so a plan whose answer lacks an id reads null rather than 0.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("price")
    private String price;

    @SerializedName("currency")
    private String currency;

    @SerializedName("pack_duration")
    private String packDuration;

    @SerializedName("stripe_plan_id")
    private String stripePlanId;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPackDuration() {
        return packDuration;
    }

    public String getStripePlanId() {
        return stripePlanId;
    }

    /**
     * Android finds this static CREATOR by name to rebuild a Plan from a Parcel, so it must stay
     * public and static.
     */
    public static final Parcelable.Creator<Plan> CREATOR = helpers.GsonParcelable.creator(Plan.class);
}
