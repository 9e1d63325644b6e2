/*
 * Runs downloads for the whole app from one process-wide instance built on the application
 * context. runDownload marks a record pending, creates its OkHttp call, registers it in running
 * and hands the transfer to a two-thread pool. download streams the body into file(item) and
 * publishes progress through the DownloadRepository. Whatever the outcome, it then takes the id
 * out of running, saves the final status and reads the record back for DownloadInfoCallback.
 * Pausing and deleting work by cancelling the call held in running, and parameter changes pass
 * through changeParamsQueue before applyParams writes them into the record.
 */
package download.task;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import disposables.DisposableGroup;
import entity.DownloadItem;
import locator.ServiceLocator;
import logging.Logger;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import repository.DownloadRepository;
import schedulers.SchedulerProvider;
import settings.PreferenceStore;

/**
 * The app's download manager: queues downloads (a URL to a file in the download folder), runs them with OkHttp on
 * background threads, keeps their progress in the DownloadRepository and tells its listeners when they end.
 */
public final class ContentRepository {

    /**
     * getInstance assigns the same object to both fields.
     */
    public static ContentRepository INSTANCE;
    public static ContentRepository instance;

    public final Context context;
    public final Context appContext;
    public final DownloadRepository repo;
    public final DownloadRepository dataRepository;
    public final PreferenceStore pref;
    public final ConcurrentLinkedQueue<DownloadListener> listeners = new ConcurrentLinkedQueue<>();
    public final HashMap<UUID, ChangeableParams> changeParamsQueue = new HashMap<>();
    /** The downloads whose record is being read. */
    public final java.util.Set<UUID> pendingRequests = ConcurrentHashMap.newKeySet();
    public final DisposableGroup disposables = new DisposableGroup();
    /** The running downloads' HTTP calls. */
    public final Map<UUID, Call> running = new ConcurrentHashMap<>();
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Two threads, so at most two transfers run at once; further downloads wait in the pool's
     * queue with status pending while already listed in running.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    private ContentRepository(Context context) {
        // The application context is kept so the singleton does not keep an activity alive.
        this.context = this.appContext = context.getApplicationContext();
        this.repo = this.dataRepository = ServiceLocator.downloadRepository(appContext);
        this.pref = ServiceLocator.preferenceStore(appContext);
    }

    /**
     * Synchronized so two first callers cannot build two managers; later calls ignore their
     * context and return the first instance.
     */
    public static synchronized ContentRepository getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = instance = new ContentRepository(context);
        }
        return INSTANCE;
    }

    public void addListener(DownloadListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    /** Adds the download to the list and starts it. */
    public UUID addDownload(DownloadItem item) {
        repo.addInfo(item);
        runDownload(item.id);
        return item.id;
    }

    /** Stops and removes the downloads with these ids (null ids are skipped), with their files if withFile. */
    public void deleteDownloads(String[] ids, boolean withFile) {
        for (String id : ids) {
            // UUID.fromString throws IllegalArgumentException for text that is not a UUID; ids
            // with no record are skipped.
            DownloadItem item = id == null ? null : repo.find(UUID.fromString(id));
            if (item == null) {
                continue;
            }
            // Removing the call before cancelling it frees the id at once; the cancelled transfer
            // then ends in download's catch.
            Call call = running.remove(item.id);
            if (call != null) {
                call.cancel();
            }
            repo.deleteInfo(item);
            if (withFile) {
                file(item).delete();
            }
        }
    }

    /** Starts (or starts again) the download with this id, unless it is running. */
    public void runDownload(UUID id) {
        DownloadItem item = repo.find(id);
        // Checking running makes a second call for the same id a no-op until download's finally
        // removes it.
        if (item == null || running.containsKey(id)) {
            return;
        }
        item.statusCode = DownloadItem.STATUS_PENDING;
        item.statusMessage = null;
        Call call = client.newCall(request(item));
        // The call is registered before the task is queued, so pause and delete can cancel a
        // download that is still waiting for a pool thread.
        running.put(id, call);
        repo.updateInfo(item, false, false);
        executor.execute(() -> download(item, call));
    }

    public void pauseAll() {
        for (DownloadItem item : repo.getAllInfo()) {
            if (!item.isFinished()) {
                // The status is set before cancel, so download's catch sees STATUS_PAUSED and
                // neither counts a failure nor overwrites the status.
                item.statusCode = DownloadItem.STATUS_PAUSED;
                Call call = running.get(item.id);
                if (call != null) {
                    call.cancel();
                }
                repo.updateInfo(item, false, false);
            }
        }
    }

    /** true pauses every unfinished download, false starts the paused ones again. */
    public void setAllPaused(boolean paused) {
        if (paused) {
            pauseAll();
            return;
        }
        for (DownloadItem item : repo.getAllInfo()) {
            if (item.statusCode == DownloadItem.STATUS_PAUSED) {
                runDownload(item.id);
            }
        }
    }

    /** Starts the queued downloads that are not running (after a setting changed) and republishes the list. */
    public void refresh() {
        for (DownloadItem item : repo.getAllInfo()) {
            if (item.statusCode == DownloadItem.STATUS_PENDING && !running.containsKey(item.id)) {
                runDownload(item.id);
            }
        }
        repo.publish();
    }

    public boolean checkNoDownloads() {
        return running.isEmpty();
    }

    /** Queues a change of a download's parameters; listeners hear onParamsApplied. */
    public void changeParams(UUID id, ChangeableParams params) {
        // changeParamsQueue is a plain HashMap, so its accesses lock on it; a second change for
        // the same id replaces the first.
        synchronized (changeParamsQueue) {
            changeParamsQueue.put(id, params);
        }
        // The record is read on the io scheduler. On failure, the queued entry is dropped and each
        // listener gets onParamsApplied with a null name and the error.
        disposables.add(repo.getInfoById(id).subscribeOn(SchedulerProvider.io).subscribe(
                new DownloadResultCallback(this, params, id, false),
                error -> {
                    synchronized (changeParamsQueue) {
                        changeParamsQueue.remove(id);
                    }
                    for (DownloadListener listener : listeners) {
                        listener.onParamsApplied(id, null, error);
                    }
                }));
    }

    /**
     * Applies the parameters that are set; a finished file moves with a new folder. Returns true when the download
     * must run again (its URL changed).
     */
    public boolean applyParams(DownloadItem item, ChangeableParams params) throws IOException {
        boolean restart = false;
        // A new URL invalidates the partial file: the byte count resets to 0 and the total to -1
        // (unknown), and the caller must run the download again.
        if (params.url != null && !params.url.equals(item.url)) {
            item.url = params.url;
            item.downloadedBytes = 0;
            item.totalBytes = -1;
            restart = true;
        }
        if (params.dirPath != null && !params.dirPath.equals(item.dirPath)) {
            // The old path is taken before dirPath changes and the new one after, because file
            // builds both from the item.
            File from = file(item);
            item.dirPath = params.dirPath;
            File to = file(item);
            // Only an existing file is moved; if renameTo fails, for example across storage
            // volumes, an IOException names both paths.
            if (from.exists()) {
                to.getParentFile().mkdirs();
                if (!from.renameTo(to)) {
                    throw new IOException("cannot move " + from + " to " + to);
                }
            }
        }
        if (params.fileName != null) {
            item.fileName = params.fileName;
        }
        if (params.description != null) {
            item.description = params.description;
        }
        if (params.unmeteredConnectionsOnly != null) {
            item.unmeteredConnectionsOnly = params.unmeteredConnectionsOnly;
        }
        if (params.retry != null) {
            item.retry = params.retry;
        }
        if (params.checksum != null) {
            item.checksum = params.checksum;
        }
        // Fields left null in params keep their value, and the record is saved once for all
        // changes.
        repo.updateInfo(item, params.dirPath != null, false);
        return restart;
    }

    /** Compares the file's MD5 (32 hex digits) or SHA-256 (64) with the item's checksum. */
    public boolean verifyChecksum(DownloadItem item) {
        String expected = item.checksum.trim().toLowerCase(Locale.ROOT);
        try (InputStream in = new FileInputStream(file(item))) {
            // The hash is picked by length alone: 32 characters means MD5, and any other length
            // means SHA-256.
            MessageDigest digest = MessageDigest.getInstance(expected.length() == 32 ? "MD5" : "SHA-256");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                digest.update(buffer, 0, n);
            }
            // BigInteger drops leading zero bytes, so the hex is left-padded to the expected
            // length; a digest starting 0x0a would otherwise lose its first 0.
            String actual = String.format("%0" + expected.length() + "x", new BigInteger(1, digest.digest()));
            return actual.equals(expected);
        } catch (Exception e) {
            // Any failure, such as a missing or unreadable file, is logged and counts as a
            // mismatch.
            Logger.tree.e("checksum of %s: %s", item.fileName, e);
            return false;
        }
    }

    /** The file a download is written to. */
    public static File file(DownloadItem item) {
        return new File(Uri.parse(String.valueOf(item.dirPath)).getPath(), item.fileName);
    }

    private static Request request(DownloadItem item) {
        Request.Builder builder = new Request.Builder().url(item.url);
        if (item.userAgent != null) {
            builder.header("User-Agent", item.userAgent);
        }
        if (item.referer != null) {
            builder.header("Referer", item.referer);
        }
        return builder.build();
    }

    private void download(DownloadItem item, Call call) {
        // pauseAll may have marked the item between runDownload and this thread starting; that
        // status is kept.
        if (item.statusCode != DownloadItem.STATUS_PAUSED) {
            item.statusCode = DownloadItem.STATUS_RUNNING;
        }
        repo.updateInfo(item, false, false);
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // An HTTP error of 400 or more is stored as the status itself, e.g. 404. Other
                // unsuccessful answers, or a missing body, become STATUS_ERROR.
                item.statusCode = response.code() >= 400 ? response.code() : DownloadItem.STATUS_ERROR;
                item.statusMessage = response.message();
            } else {
                // contentLength is -1 when the server sends no length; the file is rewritten from
                // byte 0 on every run.
                item.totalBytes = body.contentLength();
                item.downloadedBytes = 0;
                File target = file(item);
                target.getParentFile().mkdirs();
                long published = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[16 * 1024];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        item.downloadedBytes += n;
                        // published starts at 0, so the first chunk publishes at once and later
                        // ones at most every 250 ms, not on each 16 KB read.
                        if (System.currentTimeMillis() - published > 250) {
                            published = System.currentTimeMillis();
                            repo.publish();
                        }
                    }
                }
                // With an unknown length, the bytes actually read become the total.
                if (item.totalBytes < 0) {
                    item.totalBytes = item.downloadedBytes;
                }
                item.statusCode = DownloadItem.STATUS_SUCCESS;
            }
        } catch (IOException e) {
            // Cancellation by a pause also lands here, and a paused item keeps its status without
            // being counted as failed. Otherwise the failure is counted: a retryable item below
            // MAX_RETRIES waits to retry (the first failure gives numFailed 1), and any other item
            // gets STATUS_ERROR.
            if (item.statusCode != DownloadItem.STATUS_PAUSED) {
                item.numFailed++;
                item.statusCode = item.retry && item.numFailed < DownloadItem.MAX_RETRIES
                        ? DownloadItem.STATUS_WAITING_TO_RETRY : DownloadItem.STATUS_ERROR;
                item.statusMessage = e.getMessage();
            }
        } finally {
            // The id leaves running before the record is saved, so anything reacting to the saved
            // status can start the download again.
            running.remove(item.id);
            repo.updateInfo(item, false, false);
        }
        // The final record is read back; the first callback receives the record and the second the
        // read error.
        repo.getInfoById(item.id).subscribe(new DownloadInfoCallback(this, item.id, 0),
                new DownloadInfoCallback(this, item.id, 1));
    }
}
