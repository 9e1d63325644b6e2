/*
 * A tap starts an ad and playback waits for it. The sheet closes, the ad network named in the app
 * settings is chosen, and that network's SDK gets a handler bound to the player, the HomeData item
 * and the index. Playback therefore starts from the ad's callback, not from this method. The
 * untyped fields are cast only inside the matching kind, so each kind decides what target, item
 * and dialog must be.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appnext.ads.interstitial.Interstitial;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.UnityAdPlaybackHandler;
import com.selsania.ui.player.activities.VungleAdLoadHandler;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import app.player.AdClosedListener;
import app.player.AppnextAdLoadedListener;
import app.player.AppnextAdOpenedListener;
import app.response.HomeData;

/**
 * The "watch an ad to play" buttons, built as (target, item, index, dialog, kind). Kind 1: the player's next episode
 * (item's episode at index) plays once the settings' rewarded ad has been watched.
 */
public final class AdWatchClickListener implements View.OnClickListener {

    /**
     * These are held as Object and cast per kind. For kind 1, a value of any other type fails with
     * ClassCastException at the tap, not at construction.
     */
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
                // The settings' ad network shows its ad; its end or close plays the episode (the player's handlers).
                String network = player.appSettings.getSettings().getAdNetwork();
                // Each resource string is the receiver of equals, so a null network skips all
                // three branches and reaches the AdMob fallback instead of throwing.
                if (player.getString(R.string.vungle).equals(network)) {
                    // The placement id comes from playerSettings, while the network name was read
                    // from appSettings.
                    Vungle.loadAd(player.playerSettings.getSettings().getVunglePlacementId(),
                            new VungleAdLoadHandler(player, (HomeData) item, index));
                    return;
                } else if (player.getString(R.string.unityads).equals(network)) {
                    UnityAds.load(player.playerSettings.getSettings().getUnityPlacementId(),
                            new UnityAdPlaybackHandler(player, (HomeData) item, index));
                    return;
                } else if (player.getString(R.string.appnext).equals(network)) {
                    Interstitial interstitial = new Interstitial(player, player.playerSettings.getSettings().getAppnextPlacementId());
                    interstitial.setOnAdLoadedCallback(new AppnextAdLoadedListener());
                    interstitial.setOnAdOpenedCallback(new AppnextAdOpenedListener());
                    // Playback depends only on the closed callback, because the loaded and opened
                    // listeners carry no item or index.
                    interstitial.setOnAdClosedCallback(new AdClosedListener(player, (HomeData) item, index));
                    interstitial.loadAd();
                    interstitial.showAd();
                    return;
                }
                // Any network value other than the three above, including null, uses the AdMob
                // rewarded unit.
                RewardedAd.load(player, player.appSettings.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onAdLoaded(RewardedAd ad) {
                                // The episode plays only from the earned-reward callback, so
                                // closing the ad before the reward is granted plays nothing.
                                ad.show(player, reward -> player.playEpisodeSource((HomeData) item, index));
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                // Nothing plays, the sheet is already gone, and no retry is
                                // scheduled.
                                Toast.makeText(player, "Ad failed to load, please try again", Toast.LENGTH_SHORT).show();
                            }
                        });
                return;
            }
            default:
                // Any kind other than 1 fails at once instead of falling through to a default
                // action.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
