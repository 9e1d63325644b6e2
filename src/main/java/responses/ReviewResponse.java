package responses;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a rating or review: a message and the title's new average (Gson).
 */
public class ReviewResponse {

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
