package suggest;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a suggestion (Gson).
 */
public class SuggestResult {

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
