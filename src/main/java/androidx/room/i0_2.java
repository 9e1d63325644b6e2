package androidx.room;

import java.util.List;

import app.player.PlayerActivityBase;
import subtitles.LabelItem;

/**
 * Merged callbacks built as (kind, first, second). Kind 5: the movie's first server subtitle (zipped, unzipped
 * by now) is applied when none matched the preferred language.
 */
public final class i0_2 implements Runnable {

    public final int c;
    public final Object d;
    public final Object e;

    public i0_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public void run() {
        switch (c) {
            case 5: {
                LabelItem subtitle = (LabelItem) ((List<?>) e).get(0);
                ((PlayerActivityBase.SubtitleObserver) d).player.applySubtitle(PlayerActivityBase.subtitleFile(subtitle.getType()),
                        subtitle.getLang());
                return;
            }
            default:
                throw new IllegalStateException("kind " + c);
        }
    }
}
