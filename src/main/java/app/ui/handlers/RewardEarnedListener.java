/*
 * Rewarded-ad callback that, once the reward is earned, acts on the stored episode view holder.
 * For type "serie" it opens the stored episode at its position; for any other type it loads stream
 * info for the item.
 */
package app.ui.handlers;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import media.MediaItem2;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final EpisodeAdapter2.EpisodeViewHolder owner;

    public final String type;
    public final MediaItem2 item;
    public final int index;

    public RewardEarnedListener(int position, MediaItem2 item, EpisodeAdapter2.EpisodeViewHolder holder, String type) {
        this.owner = holder;
        this.type = type;
        this.item = item;
        this.index = position;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        EpisodeAdapter2.EpisodeViewHolder h = owner;
        // Only the exact string "serie" takes the episode path; a null type throws
        // NullPointerException.
        if (type.equals("serie"))
            h.onEpisodeClicked(item, index);
        else {
            h.loadStreamInfo(item);
        }

    }
}
