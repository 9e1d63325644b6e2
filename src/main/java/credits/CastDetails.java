package credits;

import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A cast member: name, photo and biography (Gson); it crosses intents as its JSON.
 */
public class CastDetails implements helpers.GsonParcelable {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("profile_path")
    private String profilePath;

    @SerializedName("biography")
    private String biography;

    @SerializedName("gender")
    private int gender;

    @SerializedName("views")
    private int views;

    /** The casters of a page when the answer is a list of them (genres/casters/all/{code}). */
    @SerializedName("data")
    private java.util.List<CastDetails> data;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return profilePath;
    }

    public String getProfileImage() {
        return profilePath;
    }

    public String getBiography() {
        return biography;
    }

    public String getDetails() {
        return biography;
    }

    public int getGender() {
        return gender;
    }

    public int getViews() {
        return views;
    }

    public java.util.List<CastDetails> getData() {
        return data;
    }

    public static final Parcelable.Creator<CastDetails> CREATOR = helpers.GsonParcelable.creator(CastDetails.class);
}
