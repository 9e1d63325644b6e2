/*
 * Reacts to a user earning a reward by unlocking a captured media item through an episode list
 * adapter, passing the stored number c as the unlock's second argument.
 */
package com.applovin.exoplayer2.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ui.handlers.EpisodeListFragment;

import media.MediaItem2;

public final class w_2 implements OnUserEarnedRewardListener {
    public final Object d;
    public final Object e;
    public final int c;

    public w_2(int kind, Object first, Object second) {
        this.d = first;
        this.e = second;
        this.c = kind;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The reward item itself is never read, so its amount and type do not change what gets
        // unlocked.
        EpisodeListFragment.EpisodeListAdapter episodeListAdapter = (EpisodeListFragment.EpisodeListAdapter) this.d;
        MediaItem2 mediaItem2 = (MediaItem2) this.e;
        int counter = EpisodeListFragment.EpisodeListAdapter.counter;
        episodeListAdapter.unlockItem(mediaItem2, this.c);
    }
}
