/*
 * Gson fills one item of the upcoming-titles list from the JSON keys below. Each field is read
 * through a plain getter and stays null when its key is missing.
 */
package releases;

import com.google.gson.annotations.SerializedName;

/**
 * A title of the upcoming list (Gson).
 */
public class UpcomingItem {

    /**
     * The id is a boxed Integer, so a missing id reads as null, not 0.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("title")
    private String title;

    @SerializedName("overview")
    private String overview;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("release_date")
    private String releaseDate;

    @SerializedName("genre")
    private String genre;

    @SerializedName("trailer_id")
    private String trailerId;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getGenre() {
        return genre;
    }

    /**
     * Returns the raw trailer_id value under a stream name; no URL is built from it here.
     */
    public String getStreamUrl() {
        return trailerId;
    }
}
