/*
 * A Gson record of a network's id, name and logo path. getId and getNetworkId read the same field,
 * and so do getName and getTitle.
 */
package networks;

import com.google.gson.annotations.SerializedName;

/**
 * A network (studio or channel) of the networks list (Gson).
 */
public class Network {

    /**
     * id is an Integer, so a missing "id" stays null, and unboxing it to int throws.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("logo_path")
    private String logoPath;

    public Integer getId() {
        return id;
    }

    public Integer getNetworkId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getLogoPath() {
        return logoPath;
    }
}
