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

    /** Reading a download's record failed (the error is logged by the manager). */
    default void onError() {
    }

    /** A download's record was read (info) or reading it failed (error). */
    default void onInfo(UUID id, entity.DownloadItem info, Throwable error) {
    }

    /** The download manager failed (the error is logged). */
    default void onFailure() {
    }
}
