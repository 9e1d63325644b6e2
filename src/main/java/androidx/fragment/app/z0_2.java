package androidx.fragment.app;

import app.player.PlayerActivityBase;
import subtitles.LabelItem;

/**
 * Merged callbacks built as (kind, first, second). Kind 10: the player's matched plain subtitle of a series episode is
 * applied.
 */
public final class z0_2 implements Runnable {

    public final int c;
    public final Object d;
    public final Object e;

    public z0_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public void run() {
        switch (c) {
            case 10: {
                // The player's matched server subtitle of a series episode (a plain file) is applied.
                LabelItem subtitle = (LabelItem) e;
                ((PlayerActivityBase.SubtitleObserver) d).player.applySubtitle(subtitle.getLink(), subtitle.getLang());
                return;
            }
            default:
                throw new IllegalStateException("kind " + c);
        }
    }
}
