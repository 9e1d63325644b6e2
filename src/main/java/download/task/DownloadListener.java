package download.task;

import java.util.UUID;

/** Hears what the download manager (ContentRepository) finished. */
public interface DownloadListener {

    /** No download is running any more. */
    default void onDownloadsCompleted() {
    }

    /** A change of a download's parameters was applied (error null) or failed. */
    default void onParamsApplied(UUID id, String name, Throwable error) {
    }
}
