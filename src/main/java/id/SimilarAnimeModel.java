/*
 * Gson fills these fields from the JSON keys named in SerializedName, and the getters hand them
 * out. The Instagram and Facebook ids can each be read under two getter names.
 */
package id;

import com.google.gson.annotations.SerializedName;
import credits.CastDetails;
import java.util.List;

/**
 * What the movie database answers for a title's or person's external ids and credits (Gson).
 */
public class SimilarAnimeModel {

    @SerializedName("twitter_id")
    private String twitterId;

    @SerializedName("instagram_id")
    private String instagramId;

    @SerializedName("facebook_id")
    private String facebookId;

    /**
     * A missing "cast" key leaves this null, so getItems returns null rather than an empty list.
     */
    @SerializedName("cast")
    private List<CastDetails> cast;

    public String getTwitterId() {
        return twitterId;
    }

    public String getInstagramId() {
        return instagramId;
    }

    public String getInstagramName() {
        return instagramId;
    }

    public String getFacebook() {
        return facebookId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public List<CastDetails> getItems() {
        return cast;
    }
}
