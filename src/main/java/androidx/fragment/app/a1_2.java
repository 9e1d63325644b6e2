package androidx.fragment.app;

import java.util.List;

import app.player.PlayerActivityBase;
import subtitles.LabelItem;

/**
 * Merged callbacks built as (kind, first, second). Kind 12: the player's matched zipped movie subtitle, unzipped
 * by now, is applied. Kind 13: no server subtitle of the series episode matched the preferred language, so its first one
 * is applied (a zipped one is downloaded and unzipped first).
 */
public final class a1_2 implements Runnable {

    public final int c;
    public final Object d;
    public final Object e;

    public a1_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public void run() {
        switch (c) {
            case 12: {
                LabelItem subtitle = (LabelItem) e;
                ((PlayerActivityBase.SubtitleObserver) d).player.applySubtitle(PlayerActivityBase.subtitleFile(subtitle.getType()),
                        subtitle.getLang());
                return;
            }
            case 13: {
                PlayerActivityBase.SubtitleObserver observer = (PlayerActivityBase.SubtitleObserver) d;
                LabelItem subtitle = (LabelItem) ((List<?>) e).get(0);
                if (subtitle.getZip() == 1) {
                    new app.util.FileDownloadTask(observer.player.getExternalFilesDir(android.os.Environment.getDataDirectory()
                            .getAbsolutePath()) + "/subs.zip", file -> {
                        new com.applovin.exoplayer2.callbacks.r_2(8, observer, subtitle).onFileDownloaded(file);
                        new androidx.room.o_2(15, observer, subtitle).run();
                    }).execute(subtitle.getLink());
                } else {
                    observer.player.applySubtitle(subtitle.getLink(), subtitle.getLang());
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + c);
        }
    }
}
