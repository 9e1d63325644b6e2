/*
 * Gson fills the message and the numeric status of a report reply; a missing status key leaves
 * status at 0.
 */
package reports;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a report (Gson).
 */
public class ReportResult {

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
