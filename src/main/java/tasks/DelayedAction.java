package tasks;

import java.util.List;

import app.player.PlayerActivityBase;
import subtitles.SubtitleEntry;

/**
 * Applies the subtitle the player fetched from the subtitle host (kinds 10 movie, 11 episode): the first entry,
 * unzipped by now as 1.srt.
 */
public final class DelayedAction implements Runnable {

    public final int c;
    public final Object d;
    public final Object e;

    public DelayedAction(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public void run() {
        SubtitleEntry entry = (SubtitleEntry) ((List<?>) e).get(0);
        ((PlayerActivityBase.SubtitleObserver) d).player.applySubtitle("1.srt", entry.getLanguageName());
    }
}
