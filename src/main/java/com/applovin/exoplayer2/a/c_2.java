package com.applovin.exoplayer2.a;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.selsania.ui.vallevo.ValleVoActivity;

import model.ContentItem;
import model.Movie;

/**
 * Merged callbacks built as (kind, first, second, third). Kind 3: AdMob's reward of the series screen's unlock
 * (DialogButtonListener 9): the episode's stream links load.
 */
public final class c_2 implements OnUserEarnedRewardListener {

    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    public c_2(int kind, Object first, Object second, Object third) {
        this.c = kind;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (c) {
            case 3:
                ((ValleVoActivity) d).loadStreamLinks((ContentItem) e, (Movie) f);
                return;
            default:
                throw new IllegalStateException("kind " + c);
        }
    }
}
