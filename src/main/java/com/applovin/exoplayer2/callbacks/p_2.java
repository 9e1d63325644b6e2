package com.applovin.exoplayer2.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;

import media.MediaItem2;

/**
 * Shared callback (a merged lambda): kind selects the case. 10: the episode screen's AdMob rewarded ad was watched
 * (app.ui.actions.RewardedAdActionListener 7), so the episode plays.
 */
public final class p_2 implements OnUserEarnedRewardListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public p_2(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (kind) {
            case 10:
                ((EpisodeDetailsActivity) target).playMedia((MediaItem2) item);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
