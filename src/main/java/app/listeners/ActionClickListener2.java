/*
 * Routes a click to one of three playback actions chosen by kind, casting the untyped host and
 * media to the types that kind expects. Kind 0 takes an episode row holder and an episode; kind 1
 * takes the anime fragment's reward-flags object and an episode; every other kind takes a cast
 * item holder and home data. The caller must pair kind with matching objects, or the casts throw
 * ClassCastException on click. In kind 1 and the default branch, position indexes the episode's
 * video list; kind 0 passes it on to the row holder.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import ads.AdSettings;
import app.response.HomeData;
import app.vallevo.ads.AnimeFragment;
import episodes.Episode;
import episodes.MediaLink;
import ug.AppUtils;

public final class ActionClickListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final Object host;
    public final Object media;
    public final int position;
    public final int kind;

    public ActionClickListener2(Object host, Object media, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        int position = this.position;
        Object media = this.media;
        Object host = this.host;
        switch (kind) {
            case 0:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) host;
                Episode episode = (Episode) media;
                // Only a stream status of exactly 1 plays; any other value shows a toast and
                // leaves the dialog open.
                if (episode.getStreamStatus() != 1) {
                    Toast.makeText(episodeViewHolder.outer.activity, "Stream is currently not available for this Media", 0).show();
                } else {
                    episodeViewHolder.onClick(episode, position);
                    dialog.dismiss();
                }
                return;
            case 1:
                AnimeFragment.AdRewardFlags adRewardFlags = (AnimeFragment.AdRewardFlags) host;
                Episode episode2 = (Episode) media;
                AnimeFragment animeFragment = adRewardFlags.outer;
                AppUtils.openEpisodeStream(animeFragment.activity, ((MediaLink) episode2.getVideos().get(position)).getLink(), episode2, animeFragment.appConfig);
                // Hidden rather than dismissed, unlike kind 0.
                dialog.hide();
                return;
            default:
                AdSettings.CastAdapter.CastItemHolder castItemHolder = (AdSettings.CastAdapter.CastItemHolder) host;
                HomeData homeData = (HomeData) media;
                AdSettings.CastAdapter castAdapter = castItemHolder.outer;
                AppUtils.openCastStream(castAdapter.outer.context, ((MediaLink) ((Episode) homeData.getEpisodes().get(0)).getVideos().get(position)).getLink(), (Episode) homeData.getEpisodes().get(0), castAdapter.outer.appConfig);
                dialog.hide();
                return;
        }
    }
}
