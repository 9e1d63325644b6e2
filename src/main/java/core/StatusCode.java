package core;

/** The download manager's status codes (HTTP-like, as entity.DownloadItem keeps them). */
public final class StatusCode {

    private StatusCode() {
    }

    /** A download has ended: done (2xx) or failed (4xx/5xx). */
    public static boolean isFinished(int statusCode) {
        return (statusCode >= 200 && statusCode < 300) || (statusCode >= 400 && statusCode < 600);
    }
}
