package languages;

import com.google.gson.annotations.SerializedName;

/**
 * A subtitle language of the configuration list (Gson).
 */
public class Language {

    @SerializedName("id")
    private Integer id;

    @SerializedName("iso_639_1")
    private String code;

    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getIso() {
        return code;
    }

    public String getName() {
        return name;
    }

    /** The language's name: what the settings store as the default subtitle language and the player compares. */
    @Override
    public String toString() {
        return name;
    }
}
