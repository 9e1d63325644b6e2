package external;

import com.google.gson.annotations.SerializedName;

/**
 * A series' external ids as the movie database answers them (Gson).
 */
public class ExternalIds {

    @SerializedName("imdb_id")
    private String imdbId;

    public String getImdbId() {
        return imdbId;
    }
}
