package responses;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a rating: the title's new average (Gson).
 */
public class RatingResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("vote_average")
    private float voteAverage;

    public String getMessage() {
        return message;
    }

    public float getVoteAverage() {
        return voteAverage;
    }
}
