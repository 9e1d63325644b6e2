package com.applovin.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * Shared callback (a merged lambda): kind selects the case. 20: Appnext's video-ended callback of the latest-episode
 * row's rewarded video (AdsController): the episode is unlocked when the ad closes, so nothing else happens here.
 */
public final class f0_2 implements OnVideoEnded {
    public final int kind;

    public f0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void videoEnded() {
        switch (kind) {
            case 20:
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
