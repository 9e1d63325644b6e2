package com.applovin.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;

import entity.DownloadItem;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Shared callback (a merged lambda): kind selects the case. 14 and 17: Appnext's video-ended callback of the episode
 * rows' rewarded videos (app.listeners.RewardedAdClickListener, app.ui.actions.RewardedAdActionListener): the content
 * is unlocked when the ad closes, so nothing else happens here.
 */
public final class g0_2 implements OnVideoEnded, Predicate<Object> {
    public final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void videoEnded() {
        switch (kind) {
            case 14:
            case 17:
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 15:
                // DownloadInfoCallback: only a finished download's file has a checksum to check.
                return ((DownloadItem) value).statusCode == DownloadItem.STATUS_SUCCESS;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
