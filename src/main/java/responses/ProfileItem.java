/*
 * Gson fills a profile's id, name and avatar from JSON; the boxed id reads null when its key is
 * missing.
 */
package responses;

import com.google.gson.annotations.SerializedName;

/**
 * A profile of the user's account (Gson).
 */
public class ProfileItem {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("avatar")
    private String avatar;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
