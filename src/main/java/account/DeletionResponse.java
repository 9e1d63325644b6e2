package account;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a profile or device deletion (Gson).
 */
public class DeletionResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
