package androidx.fragment.app;

import java.io.File;

import app.util.FileDownloadTask;
import io.reactivex.rxjava3.functions.Action;

/**
 * Merged callbacks built as (kind, first, second): background jobs (Action) and download callbacks. Kind 10: the
 * featured card's local favourite add. Kind 13 (the player's anime subtitle unzip) is added when the player compiles
 * (notes-player.md).
 */
public final class g_2 implements Action, FileDownloadTask.FileDownloadCallback {

    public final int c;
    public final Object d;
    public final Object e;

    public g_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public void run() {
        switch (c) {
            case 10:
                // the featured card's title added to the device's favourites (first: its WatchlistToggleSubscriber);
                // the graph's repository is the one the card's adapter holds
                com.selsania.EasyPlexApp.INSTANCE.component.episodeRepository().favoriteDao.save((model.Movie) e);
                return;
            default:
                throw new IllegalStateException("kind " + c);
        }
    }

    @Override
    public void onFileDownloaded(File file) {
        switch (c) {
            default:
                throw new IllegalStateException("kind " + c);
        }
    }
}
