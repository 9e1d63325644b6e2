/*
 * Click handler for an episode's download button. It decides whether to download at once, show an
 * ad first, show the premium dialog, or request a rewarded ad. Settings are read from the owner's
 * fragment and checked in a fixed order: the app-wide download switch, then the episode's
 * downloadable flag, then the download policy string.
 */
package app.vallevo.ads;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.selsania.R;

import config.AdConfigProvider;
import config.AdManager;
import ug.DialogHelper;
import episodes.Episode;

public final class DownloadClickListener implements View.OnClickListener {
    public final AnimeFragment.AdRewardFlags owner;
    public final Episode media;
    public final int index;

    public DownloadClickListener(AnimeFragment.AdRewardFlags flags, Episode episode, int idx) {
        this.owner = flags;
        this.media = episode;
        this.index = idx;
    }

    @Override
    public void onClick(View v) {
        AnimeFragment anime = owner.fragment;
        int downloadEnabled = anime.appState.getSettings().getDownloadEnabled();
        Context context = anime.context;

        // A value of 0 stops the click with a dialog. This check runs before the per-episode
        // check, so the app-wide dialog takes priority over the toast.
        if (downloadEnabled == 0) {
            DialogHelper.showNoDownloadDialog(context, context.getString(R.string.download_disabled));
            return;
        }

        Episode episode = media;
        // The toast uses duration 0, which is Toast.LENGTH_SHORT.
        if (episode.isDownloadable() == 0) {
            Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media, 0).show();
            return;
        }

        // Политика загрузки: бесплатно, только премиум или разблокировка через рекламу
        String policy = anime.appState.getSettings().getDownloadPolicy();
        // "Free" skips all ad and premium logic.
        if ("Free".equals(policy)) {
            AnimeFragment.startDownload(anime, episode);
            return;
        }

        // Any policy other than Free, PremuimOnly or WithAdsUnlock matches no branch, so the click
        // then does nothing.
        boolean premiumOnly = "PremuimOnly".equals(policy);
        AdManager adManager = anime.adManager;
        AdConfigProvider adConfig = anime.adConfig;

        if (premiumOnly) {
            int rewardMode = anime.rewardMode;
            // When rewardMode is 0 or 1 and the check on adConfig returns 1, an ad is shown and
            // the download starts right away, without waiting for the ad. Otherwise the premium
            // dialog appears.
            if (rewardMode == 1 && androidx.lifecycle.q_2.a(adConfig) == 1) {
                adManager.showAd();
                AnimeFragment.startDownload(anime, episode);
            } else if (rewardMode == 0 && androidx.lifecycle.q_2.a(adConfig) == 1) {
                adManager.showAd();
                AnimeFragment.startDownload(anime, episode);
            } else {
                DialogHelper.showPremiumDialog(context);
            }
        } else if ("WithAdsUnlock".equals(policy)) {
            int rewardMode = anime.rewardMode;
            if (rewardMode == 1 && androidx.lifecycle.q_2.a(adConfig) == 1) {
                adManager.showAd();
                AnimeFragment.startDownload(anime, episode);
            } else if (rewardMode == 0 && androidx.lifecycle.q_2.a(adConfig) == 1) {
                adManager.showAd();
                AnimeFragment.startDownload(anime, episode);
            } else {
                // Under WithAdsUnlock, when neither shortcut applies, the ad flow is handed to
                // owner.requestAd with false as its last argument.
                owner.requestAd(index, episode, false);
            }
        }
    }
}
