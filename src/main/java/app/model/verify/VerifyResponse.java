package app.model.verify;

import com.google.gson.annotations.SerializedName;

/**
 * The licence server's answer to a purchase-code check: a result code and, when it passes, a reference (Gson).
 */
public class VerifyResponse {

    @SerializedName("result")
    private Result result;
    @SerializedName("reference")
    private String reference;

    public Result getResult() {
        return result;
    }

    public String getReference() {
        return reference;
    }

    /** The check's result code. */
    public static class Result {

        @SerializedName("code")
        private Integer code;

        public Integer getCode() {
            return code;
        }
    }
}
