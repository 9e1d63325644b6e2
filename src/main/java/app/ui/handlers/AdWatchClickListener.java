package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import app.response.HomeData;

/**
 * The "watch an ad to play" buttons, built as (target, item, index, dialog, kind). Kind 1: the player's next episode
 * (item's episode at index) plays once the settings' rewarded ad has been watched.
 */
public final class AdWatchClickListener implements View.OnClickListener {

    public final Object target;
    public final Object item;
    public final int index;
    public final Object dialog;
    public final int kind;

    public AdWatchClickListener(Object target, Object item, int index, Object dialog, int kind) {
        this.target = target;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // The player's next episode (item's episode at index) plays once the rewarded ad has been watched.
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                ((Dialog) dialog).dismiss();
                RewardedAd.load(player, player.appSettings.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onAdLoaded(RewardedAd ad) {
                                ad.show(player, reward -> player.playEpisodeSource((HomeData) item, index));
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                            }
                        });
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
