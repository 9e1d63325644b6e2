/*
 * execute runs the download on a shared thread pool, copying the URL's body into the file at path,
 * then posts the callback to the main thread. An IOException is logged before the post, so the
 * callback does not run; a ZipException from the callback is logged on the main thread. Every call
 * on one task writes to the same path.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.lingala.zip4j.exception.ZipException;

/**
 * Downloads a file (the player's subtitle archives) to a path off the main thread, then hands the file to its
 * callback on the main thread. A failed download is logged and calls nothing.
 */
public class FileDownloadTask {

    /**
     * A cached pool reuses idle threads and adds one for each download running at the same time;
     * all tasks share it.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final String path;
    public final FileDownloadCallback callback;

    /** What runs once the file is on disk. */
    public interface FileDownloadCallback {
        void onFileDownloaded(File file) throws ZipException;
    }

    public FileDownloadTask(String path, FileDownloadCallback callback) {
        this.path = path;
        this.callback = callback;
    }

    public void execute(String url) {
        // The handler is built on the calling thread but bound to the main looper, so execute may
        // be called from any thread.
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                File file = download(url);
                main.post(() -> {
                    try {
                        callback.onFileDownloaded(file);
                    } catch (ZipException e) {
                        Log.e("FileDownloadTask", "unzip of " + file + " failed", e);
                    }
                });
            } catch (IOException e) {
                Log.e("FileDownloadTask", "download of " + url + " failed", e);
            }
        });
    }

    private File download(String url) throws IOException {
        File file = new File(path);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(true);
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, and the loop also stops on 0, which a
            // blocking stream gives only for an empty buffer.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            // disconnect runs after try-with-resources has closed both streams, even when the copy
            // throws.
            connection.disconnect();
        }
        return file;
    }
}
