package viewstate;

import app.response.DeviceInfo2;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import model.Movie;
import responses.ProfileItem;

/**
 * The signed-in user as the user answer carries it: account, premium state, payment method and profiles (Gson).
 */
public class ItemListViewState {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("premuim")
    private Integer premuim;

    @SerializedName("status")
    private int status;

    @SerializedName("email_verified_at")
    private String emailVerifiedAt;

    @SerializedName("payment_method")
    private String paymentMethod;

    @SerializedName("pack_name")
    private String packName;

    @SerializedName("expired_in")
    private String expiredIn;

    @SerializedName("profiles")
    private List<ProfileItem> profiles;
    @SerializedName("devices")
    private List<DeviceInfo2> devices;

    @SerializedName("items")
    private List<Movie> items;

    @SerializedName("count")
    private Integer count;

    public transient String token;

    public Integer getId() {
        return id;
    }

    /** The user's id (the player's episode list keeps it with the history row). */
    public Integer getAdUnitId() {
        return getId();
    }

    public Integer getUserId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getPremium() {
        return premuim;
    }

    public int getStatus() {
        return status;
    }

    /** The premium flag as an int: 0 when the user (or a signed-out empty user) has none. */
    public int getIndex() {
        return premuim == null ? 0 : premuim;
    }

    public String getEmailVerifiedAt() {
        return emailVerifiedAt;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPackName() {
        return packName;
    }

    public String getExpiredIn() {
        return expiredIn;
    }

    public List<ProfileItem> getProfiles() {
        return profiles;
    }

    /** The devices registered on the account (user/device/create). */
    public List<DeviceInfo2> getDevices() {
        return devices;
    }

    public List<Movie> getItems() {
        return items;
    }

    public Integer getCount() {
        return count;
    }

    public String getAccessToken() {
        return token;
    }

    public String getToken() {
        return token;
    }
}
