package androidx.room;

import app.player.PlayerActivityBase;
import subtitles.LabelItem;

/**
 * Merged callbacks built as (kind, first, second). Kind 15: the player's zipped server subtitle of a series
 * episode, unzipped by now, is applied.
 */
public final class o_2 implements Runnable {

    public final int c;
    public final Object d;
    public final Object e;

    public o_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public void run() {
        switch (c) {
            case 15: {
                LabelItem subtitle = (LabelItem) e;
                ((PlayerActivityBase.SubtitleObserver) d).player.applySubtitle(PlayerActivityBase.subtitleFile(subtitle.getType()),
                        subtitle.getLang());
                return;
            }
            default:
                throw new IllegalStateException("kind " + c);
        }
    }
}
