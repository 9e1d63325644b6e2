package subtitletasks;

import app.player.PlayerActivityBase;
import subtitles.LabelItem;

/**
 * Applies a subtitle the player downloaded (kind 7: an anime episode's zipped server subtitle, unzipped by now).
 */
public final class SubtitleApplyTask implements Runnable {

    public final int c;
    public final Object d;
    public final Object e;

    public SubtitleApplyTask(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public void run() {
        LabelItem subtitle = (LabelItem) e;
        ((PlayerActivityBase.SubtitleObserver) d).player.applySubtitle(PlayerActivityBase.subtitleFile(subtitle.getType()),
                subtitle.getLang());
    }
}
