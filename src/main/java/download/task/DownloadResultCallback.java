/*
 * Applies queued ChangeableParams to a loaded DownloadItem through manager.applyParams. Whether
 * that succeeds or throws, it clears the pending entry, reports the result to each listener, and
 * restarts the download when asked to or when applyParams returned true.
 */
package download.task;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import entity.DownloadItem;
import reactive.Consumer;

public final class DownloadResultCallback implements Consumer {

    public DownloadResultCallback(ContentRepository manager, ChangeableParams params, UUID downloadId, boolean removeAfter) {
        this.manager = manager;
        this.params = params;
        this.downloadId = downloadId;
        this.removeAfter = removeAfter;
    }

    public final ContentRepository manager;

    public final ChangeableParams params;

    public final UUID downloadId;

    public final boolean removeAfter;

    @Override
    public void accept(Object data) {
        DownloadItem di = (DownloadItem) data;
        final ChangeableParams params = this.params;
        // A one-element array holds the failure for the finally block; null means success.
        final Throwable[] ends = new Throwable[1];

        ConcurrentLinkedQueue<DownloadListener> observers = manager.listeners;
        HashMap<UUID, ChangeableParams> downs = manager.changeParamsQueue;

        final UUID id = downloadId;

        boolean remove = removeAfter;
        boolean removed = false;

        try {
            if (di == null) {
                // A missing item is turned into an exception, so listeners receive it like any
                // other failure.
                throw new NullPointerException();
            }
            // Caught exceptions are not rethrown; the finally block always runs and reports them.
            removed = manager.applyParams(di, params);
        } catch (Throwable e) {
            ends[0] = e;
        } finally {
            // The pending-params map is a plain HashMap, so removal takes its own lock.
            synchronized (downs) {
                downs.remove(id);
            }
            // The file name is null when no item was loaded.
            String name = di != null ? di.fileName : null;
            for (DownloadListener observer : observers) {
                if (observer != null) {
                    observer.onParamsApplied(id, name, ends[0]);
                }
            }
            // Runs even after a failure when removeAfter is true, because removed then stays false
            // but remove does not.
            if (remove || removed) {
                manager.runDownload(id);
            }
        }
    }
}
