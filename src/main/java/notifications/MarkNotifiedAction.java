package notifications;

import io.reactivex.rxjava3.functions.Action;

import download.task.ContentRepository;
import entity.DownloadItem;

/** Stores that a finished download's notification was shown (its notifyState), off the main thread. */
public final class MarkNotifiedAction implements Action {

    public final DownloadNotifier notifier;
    public final DownloadItem info;

    public MarkNotifiedAction(DownloadNotifier notifier, DownloadItem info) {
        this.notifier = notifier;
        this.info = info;
    }

    @Override
    public void run() {
        ContentRepository.getInstance(notifier.context).repo.updateInfo(info, false, false);
    }
}
