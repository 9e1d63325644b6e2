package responses;

import com.google.gson.annotations.SerializedName;

import app.model.verify.VerifyResponse;

/**
 * A status answer (the licence check as the home screen reads it, or a report): a result code and a reference (Gson).
 */
public class StatusResponse {

    @SerializedName("result")
    private VerifyResponse.Result status;
    @SerializedName("reference")
    private String value;

    public VerifyResponse.Result getStatus() {
        return status;
    }

    public String getValue() {
        return value;
    }
}
