package subtitles;

import com.google.gson.annotations.SerializedName;

/**
 * A subtitle of a media as its subtitle lists hold it: language, file link and format (Gson).
 */
public class LabelItem {

    @SerializedName("id")
    private Integer id;

    @SerializedName("lang")
    private String lang;

    @SerializedName("link")
    private String link;

    @SerializedName("type")
    private String type;

    @SerializedName("zip")
    private int zip;

    @SerializedName("value")
    private Integer value;

    public Integer getId() {
        return id;
    }

    /** The subtitle's link (the list's click hands it on as the file to load). */
    public String getKey() {
        return link;
    }

    public String getLang() {
        return lang;
    }

    public String getLabel() {
        return lang;
    }

    public String getName() {
        return lang;
    }

    public String getTitle() {
        return lang;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return link;
    }

    public String getType() {
        return type;
    }

    public int getZip() {
        return zip;
    }

    public String getValue() {
        return value == null ? null : String.valueOf(value);
    }
}
