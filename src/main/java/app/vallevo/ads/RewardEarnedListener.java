/*
 * Google Mobile Ads reward callback for one episode. When the user earns the reward, the useAd
 * flag decides between reopening the episode through the owner's openAfterAd and starting its
 * download on the owner's fragment.
 */
package app.vallevo.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.Episode;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final AnimeFragment.AdRewardFlags owner;
    public final boolean useAd;
    public final Episode media;
    public final int index;

    public RewardEarnedListener(AnimeFragment.AdRewardFlags flags, boolean adFlag, Episode episode, int idx) {
        this.owner = flags;
        this.useAd = adFlag;
        this.media = episode;
        this.index = idx;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The RewardItem type and amount are ignored. Earning any reward triggers the action.
        if (useAd) {
            owner.openAfterAd(media, index);
        } else {
            AnimeFragment.startDownload(owner.fragment, media);
        }
    }
}
