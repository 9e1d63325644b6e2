/*
 * Decides what happens after a movie's streams load. With no videos, the no-stream dialog appears.
 * Otherwise the premium flag, the sessionConfig check and the settings' webview and ad flags
 * choose between showing the episodes at once, a timed web page dialog, the ad flow or the premium
 * dialog. The branches are tested in order, so earlier ones win. A load error also shows the
 * no-stream dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.selsania.R;

import model.Movie;
import ug.DialogHelper;

import org.jetbrains.annotations.NotNull;

public final class EpisodeListObserver implements ei.j_2 {
    public final EpisodeAdapter.EpisodesLoader owner;

    @Override
    public final void b(Object obj) {
        Movie episodes = (Movie) obj;
        // Null and empty video lists are treated alike.
        if (episodes.getVideos() == null || episodes.getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(this.owner.owner.context);
        } else if (episodes.getPremium() == 1 && androidx.lifecycle.q_2.a(this.owner.owner.sessionConfig) == 1) {
            this.owner.owner.listAdapter.b();
            this.owner.showEpisodes(episodes);
        } else if (episodes.getPremium() == 0 && androidx.lifecycle.q_2.a(this.owner.owner.sessionConfig) == 1) {
            this.owner.owner.listAdapter.b();
            this.owner.showEpisodes(episodes);
        } else if (this.owner.owner.settingsStore.getSettings().getWebviewAds() == 1) {
            // Full-screen web page shown before playback
            Dialog dialog = new Dialog(this.owner.owner.context);
            android.view.WindowManager.LayoutParams lay = com.applovin.impl.mediation.j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.episode_webview, false));
            a1.x1_2.s(dialog, lay);
            lay.gravity = Gravity.BOTTOM;
            lay.width = WindowManager.LayoutParams.MATCH_PARENT;
            lay.height = WindowManager.LayoutParams.MATCH_PARENT;
            EpisodeAdapter host = this.owner.owner;
            // The countdown is stored on the adapter, replacing any earlier reference. It receives
            // this observer, the dialog and the movie.
            host.countdown = new WebViewAdCountdown(this, dialog, episodes).start();
            dialog.show();
            dialog.getWindow().setAttributes(lay);
        } else if (this.owner.owner.settingsStore.getSettings().getAdsEnabled() != 1 || episodes.getPremium() == 1 || androidx.lifecycle.q_2.a(this.owner.owner.sessionConfig) != 0) {
            // Episodes show when ads are off for a free movie, or when the check is 1 for a free
            // movie. Everything else here gets the premium dialog, for example premium 1 with
            // adsEnabled 1 and the check 0.
            if ((this.owner.owner.settingsStore.getSettings().getAdsEnabled() != 0 || episodes.getPremium() != 0) && (androidx.lifecycle.q_2.a(this.owner.owner.sessionConfig) != 1 || episodes.getPremium() != 0)) {
                DialogHelper.showPremiumDialog(this.owner.owner.context);
            } else {
                this.owner.showEpisodes(episodes);
            }
        } else {
            EpisodeAdapter.EpisodesLoader.startAdFlow(episodes, this.owner, "movie");
        }
    }

    public EpisodeListObserver(EpisodeAdapter.EpisodesLoader episodeAdapter) {
        this.owner = episodeAdapter;
    }

    @Override
    public final void a(@NotNull fi.b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        // Any load error is reported the same way as an empty video list.
        DialogHelper.showNoStreamDialog(this.owner.owner.context);
    }
}
