package responses;

import com.google.gson.annotations.SerializedName;
import comments.Comment;
import java.util.List;

/**
 * A comments answer: the comments of a movie, series, anime or episode (Gson).
 */
public class CommentsResponse {

    @SerializedName("comments")
    private List<Comment> comments;

    public List<Comment> getComments() {
        return comments;
    }
}
