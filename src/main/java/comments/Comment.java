/*
 * Holds one comment that Gson fills from its JSON keys. Getter pairs return the same field under
 * two names, so either name reads the same value. The fields are boxed, so a key missing from the
 * answer stays null.
 */
package comments;

import com.google.gson.annotations.SerializedName;

/**
 * A user's comment on a movie, series, anime or episode (Gson).
 */
public class Comment {

    @SerializedName("id")
    private Integer id;

    @SerializedName("comments_message")
    private String message;

    /**
     * CommentsAdapter compares this with the signed-in user's id to show the delete button, and a
     * null never matches.
     */
    @SerializedName("user_id")
    private Integer userId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_avatar")
    private String userAvatar;

    @SerializedName("created_at")
    private String createdAt;

    public Integer getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getComment() {
        return message;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getAvatar() {
        return userAvatar;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
