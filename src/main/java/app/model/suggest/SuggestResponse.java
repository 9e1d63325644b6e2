package app.model.suggest;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a suggestion: a message and a status (Gson).
 */
public class SuggestResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
