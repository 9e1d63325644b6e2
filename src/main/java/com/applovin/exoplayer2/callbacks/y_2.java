package com.applovin.exoplayer2.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.selsania.ui.streaming.StreamingetailsActivity;

import model.Movie;

/**
 * Same pattern as its sibling callbacks: c selects the behaviour for the shared methods, and d and
 * e are the captured arguments.
 */
public final class y_2 implements OnUserEarnedRewardListener {
    public final int c;
    public final Object d;
    public final Object e;

    public y_2(int type, Object first, Object second) {
        this.c = type;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Code 12 starts the stream once the reward is earned. Every other code loads the item
        // into the view holder.
        switch (this.c) {
            case 12:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.d;
                Movie movie = (Movie) this.e;
                streamingetailsActivity.startStream(movie);
                return;
            default:
                throw new IllegalStateException("kind " + this.c);
        }
    }
}
