package androidx.appcompat.widget;

import android.content.Intent;
import android.os.Bundle;

import playback.DownloadProgress;

/** App helpers that the shrinker put in this package. */
public final class d_2 {

    private d_2() {
    }

    /** Puts the extra on the intent and returns a new bundle for the request headers that follow. */
    public static Bundle e(Intent intent, String key, String value) {
        intent.putExtra(key, value);
        return new Bundle();
    }

    /** What is left of total: a resume point's time still to watch. */
    public static long d(DownloadProgress progress, long total) {
        return total - progress.getPosition();
    }
}
