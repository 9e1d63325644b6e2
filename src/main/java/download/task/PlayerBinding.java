package download.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import entity.DownloadItem;

/** Starts an interrupted download again after a pause (its status is 194, waiting to retry). */
public final class PlayerBinding {

    public static final long RETRY_DELAY_MS = 5000;

    private PlayerBinding() {
    }

    public static void scheduleRetry(Context context, DownloadItem info) {
        ContentRepository manager = ContentRepository.getInstance(context);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (info.statusCode == DownloadItem.STATUS_WAITING_TO_RETRY) {
                manager.runDownload(info.id);
            }
        }, RETRY_DELAY_MS);
    }
}
