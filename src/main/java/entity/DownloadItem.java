package entity;

import android.net.Uri;

import java.util.UUID;

/**
 * One download of the app's download manager: where it comes from, where it goes, what it shows in the download list
 * and how far it is. Status codes follow HTTP: 190 pending, 192 running, 193 paused, 194 waiting to retry, 200 done,
 * 4xx/490/495 failed.
 */
public final class DownloadItem {

    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_WAITING_TO_RETRY = 194;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_BAD_CHECKSUM = 490;
    public static final int STATUS_ERROR = 495;
    /** How often an interrupted download is started again before it counts as failed. */
    public static final int MAX_RETRIES = 3;

    public final UUID id;
    public String url;
    public String fileName;
    public String description;
    public Uri dirPath;
    public String userAgent;
    public String referer;
    public String title;
    public String poster;
    public String mediaId;
    public String type;
    public String checksum;
    public boolean unmeteredConnectionsOnly;
    public boolean retry = true;
    public int numFailed;
    public int statusCode = STATUS_PENDING;
    public String statusMessage;
    /** 2 once the finished download's notification was shown (notifications.DownloadNotifier). */
    public int notifyState;
    /** The size of the file, -1 until the server tells it. */
    public long totalBytes = -1;
    public long downloadedBytes;
    public final long dateAdded = System.currentTimeMillis();

    public DownloadItem(Uri dirPath, String url, String fileName) {
        this.id = UUID.randomUUID();
        this.dirPath = dirPath;
        this.url = url;
        this.fileName = fileName;
    }

    public String getTitle() {
        return title != null ? title : fileName;
    }

    /** The same as getPoster(). */
    public String getPosterPath() {
        return getPoster();
    }

    public String getPoster() {
        return poster;
    }

    /** 0..100, or -1 while the size is unknown. */
    public int getProgress() {
        return totalBytes > 0 ? (int) (downloadedBytes * 100 / totalBytes) : -1;
    }

    public boolean isFinished() {
        return statusCode >= STATUS_SUCCESS;
    }

    public boolean isFailed() {
        return statusCode > STATUS_SUCCESS;
    }
}
