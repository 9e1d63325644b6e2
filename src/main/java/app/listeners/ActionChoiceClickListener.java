/*
 * Turns a tap on one choice in a selection dialog into playback or into opening a link, then hides
 * the dialog. The constructor stores a host object, a data object, the chosen index, the dialog
 * and an action code. onClick switches on that code to decide which types target and data are cast
 * to and which list the index reads from. The caller must pair each code with matching types,
 * otherwise the casts throw ClassCastException, and the index must lie inside the chosen list.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.vallevo.PlaybackSourceObserver;

import ads.AdSettings;
import ads.AdSettings.CastAdapter.EpisodeDownloadObserver;
import app.ui.handlers.EpisodeAdapter2;
import episodes.Episode;
import media.MediaItem2;
import content.Video;
import episodes.MediaLink;
import model.Movie;
import app.response.HomeData;
import app.search.LibraryPresenter;
import seasons.Season;
import settings.PlayerSettings;
import ug.AppUtils;

public final class ActionChoiceClickListener
        implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;
    public final int position;
    public final Object data;
    public final Object target;

    /**
     * Note the parameter order: which becomes position, and action comes last, after the dialog.
     */
    public ActionChoiceClickListener(Object target, Object data, int which, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.position = which;
        this.dialog = dialog;
    }

    /**
     * Each branch hides rather than dismisses the dialog, so the same Dialog object can be shown
     * again. An index past the list end throws IndexOutOfBoundsException before hide runs, which
     * leaves the dialog open.
     */
    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        int position = this.position;
        Object data = this.data;
        Object target = this.target;
        switch (action) {
            case 0: {
                EpisodeAdapter.EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder) target;
                Episode episode = (Episode) data;
                EpisodeAdapter adapter = viewHolder.this$0;
                AppUtils.streamEpisode(adapter.context, ((Video) episode.getVideos().get(position)).getLink(), episode, adapter.playerSettings);
                dialog.hide();
                return;
            }
            case 1: {
                EpisodeAdapter2.EpisodeViewHolder holder = (EpisodeAdapter2.EpisodeViewHolder) target;
                MediaItem2 mediaItem = (MediaItem2) data;
                holder.playDirect(position, mediaItem, mediaItem.getLink());
                dialog.hide();
                return;
            }
            case 2: {
                app.ui.handlers.EpisodeAdapter.EpisodesLoader loader = (app.ui.handlers.EpisodeAdapter.EpisodesLoader) target;
                Movie movie = (Movie) data;
                AppUtils.openMovieLink(loader.this$0.context, ((MediaLink) movie.getLinks().get(position)).getUrl(), movie, (MediaLink) movie.getLinks().get(position));
                dialog.hide();
                return;
            }
            // Always plays from the first episode of the first season, and position picks only the
            // video; with position 1, the second video of that episode is played.
            case 3: {
                LibraryPresenter.LibraryHolder holder = (LibraryPresenter.LibraryHolder) target;
                Movie movie = (Movie) data;
                LibraryPresenter presenter = holder.this$0;
                AppUtils.startEpisode(presenter.context, ((Video) ((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink(),
                        (Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0), presenter.playerSettings);
                dialog.hide();
                return;
            }
            // Starts a stream once per episode in the home data and calls hide inside the loop
            // each time. An empty episode list starts nothing and leaves the dialog showing.
            case 4: {
                PlaybackSourceObserver observer = (PlaybackSourceObserver) target;
                HomeData homeData = (HomeData) data;
                for (Episode episode : homeData.getEpisodes()) {
                    String link = ((Video) ((Episode) homeData.getEpisodes().get(0)).getVideos().get(position)).getLink();
                    ValleVoActivity activity = observer.activity;
                    AppUtils.startStream(activity, link, episode, activity.playerSettings);
                    dialog.hide();
                }
                return;
            }
            // Any code other than 0 to 4 lands here, so target must then be an
            // EpisodeDownloadObserver. The movie link at position is opened with both its URL and
            // its MediaLink.
            default: {
                EpisodeDownloadObserver callback = (EpisodeDownloadObserver) target;
                Movie movie = (Movie) data;
                AdSettings.CastAdapter holder = callback.adapter;
                Context context = holder.this$0.context;
                String url = ((MediaLink) movie.getLinks().get(position)).getUrl();
                PlayerSettings playerSettings = holder.this$0.playerSettings;
                AppUtils.openMovieLink(context, url, movie, (MediaLink) movie.getLinks().get(position));
                dialog.hide();
                return;
            }
        }
    }

}
