/*
 * Once the user earns a rewarded-ad reward, starts playback of the episode by one of two paths
 * chosen at construction.
 */
package app.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.Episode;

public final class UserRewardListener implements OnUserEarnedRewardListener {
    public final EpisodeAdapter.EpisodeViewHolder controller;
    public final boolean rewarded;
    public final Episode item;
    public final int index;

    @Override
    public final void onUserEarnedReward(RewardItem it) {
        // When rewarded is true, playback goes through the holder with the stored index. Otherwise
        // the adapter's static playEpisode runs, and index is ignored.
        if (rewarded) {
            controller.playSource(item, index);
        } else {
            EpisodeAdapter.playEpisode(controller.adapter,item);
        }
    }

    public UserRewardListener(EpisodeAdapter.EpisodeViewHolder controller,
                              boolean rewarded, Episode item, int index) {
        this.controller = controller;
        this.rewarded = rewarded;
        this.item = item;
        this.index = index;
    }
}
