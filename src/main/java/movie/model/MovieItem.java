/*
 * Gson model of a movie entry, filled from the JSON keys named in each @SerializedName. Only six
 * fields go through a Parcel: the two ids, title, posterPath, type and genre. After parceling, the
 * others come back at their defaults: null strings and Integers, 0 ints, 0f for voteAverage.
 */
package movie.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MovieItem implements Parcelable {
    @Expose
    @SerializedName("id")
    private Integer movieId;

    @SerializedName("featured_id")
    @Expose
    private Integer featuredId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("release_date")
    private String releaseDate;

    @Expose
    @SerializedName("vote_average")
    private float voteAverage;

    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    /**
     * Gson fills this only from the key spelled exactly "premuim"; changing the annotation value
     * stops it being set.
     */
    @SerializedName("premuim")
    @Expose
    private int premium;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("quality")
    private String quality;

    @Expose
    @SerializedName("genre")
    private String genre;

    @SerializedName("enable_miniposter")
    @Expose
    private int enableMiniposter;

    @Expose
    @SerializedName("custom")
    private Integer custom;

    @Expose
    @SerializedName("miniposter")
    private String miniposter;

    @Expose
    @SerializedName("custom_link")
    private String customLink;

    /**
     * Reads must follow the order of writeToParcel; fields not written stay at their defaults.
     */
    public MovieItem(Parcel in) {
        // A presence byte of 0 means a null id with no int after it.
        if (in.readByte() == 0) {
            movieId = null;
        } else {
            movieId = in.readInt();
        }
        if (in.readByte() == 0) {
            featuredId = null;
        } else {
            featuredId = in.readInt();
        }
        this.title = in.readString();
        this.posterPath = in.readString();
        this.type = in.readString();
        this.genre = in.readString();
    }

    public static final Parcelable.Creator<MovieItem> CREATOR = new Creator<MovieItem>() {
        public MovieItem createFromParcel(Parcel source) {
            return new MovieItem(source);
        }

        public MovieItem[] newArray(int size) {
            return new MovieItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a presence byte before each nullable id: movieId 42 writes 1 then 42, and null
        // writes only 0.
        if (movieId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(movieId);
        }

        if (featuredId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(featuredId);
        }

        dest.writeString(this.title);
        dest.writeString(this.posterPath);
        dest.writeString(this.type);
        dest.writeString(this.genre);
    }

    /**
     * Returns the same field as getItemId.
     */
    public Integer getFeaturedId() {
        return featuredId;
    }

    /** The featured title's id, under the name the featured card's play button reads. */
    public Integer getItemId() {
        return featuredId;
    }

    /** The title's own id ("id"). */
    public Integer getId() {
        return movieId;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Is 0 when the key is absent from the JSON, and always 0 after parceling.
     */
    public float getVoteAverage() {
        return voteAverage;
    }

    public String getType() {
        return type;
    }

    public String getGenre() {
        return genre;
    }

    public String getQuality() {
        return quality;
    }

    /**
     * Is 0 when the key is absent, and always 0 after parceling.
     */
    public int getPremium() {
        return premium;
    }

    public String getMiniposter() {
        return miniposter;
    }

    public String getCustomLink() {
        return customLink;
    }

    /**
     * Is 0 when the key is absent, and always 0 after parceling.
     */
    public int getEnableMiniposter() {
        return enableMiniposter;
    }
}
