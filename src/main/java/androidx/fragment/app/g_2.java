package androidx.fragment.app;

import android.widget.Toast;

import com.selsania.R;

import java.io.File;

import app.player.AssUnzipConsumer;
import app.player.PlayerActivityBase;
import app.player.SrtUnzipConsumer;
import app.player.SubtitleUnzipConsumer;
import app.util.FileDownloadTask;
import io.reactivex.rxjava3.functions.Action;
import net.lingala.zip4j.exception.ZipException;
import subtitles.LabelItem;
import zip.ZipArchive;

/**
 * Merged callbacks built as (kind, first, second): background jobs (Action) and download callbacks. Kind 10: the
 * featured card's local favourite add. Kind 13: the player's zipped server subtitle of an anime episode is unzipped.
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
    public void onFileDownloaded(File file) throws ZipException {
        switch (c) {
            case 13: {
                // The player's zipped server subtitle of an anime episode: unzipped as 1.vtt, 1.ass or 1.srt by its type.
                PlayerActivityBase.SubtitleObserver observer = (PlayerActivityBase.SubtitleObserver) d;
                String type = ((LabelItem) e).getType();
                ZipArchive archive = new ZipArchive(file);
                if ("vtt".equals(type)) {
                    archive.getEntries().forEach(new SubtitleUnzipConsumer(observer, file, 0));
                } else if ("ass".equals(type)) {
                    archive.getEntries().forEach(new AssUnzipConsumer(observer, file, 0));
                } else if ("srt".equals(type)) {
                    archive.getEntries().forEach(new SrtUnzipConsumer(observer, file, 0));
                } else {
                    Toast.makeText(observer.context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + c);
        }
    }
}
