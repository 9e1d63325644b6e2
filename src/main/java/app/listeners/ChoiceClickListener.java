/*
 * Maps a tap on an entry in a choice dialog to opening an episode or movie link, chosen by an
 * integer action code fixed at construction. onClick casts the stored target and data to the types
 * that code expects, reads the entry at the stored index and hands it to an AppUtils launcher or
 * to a holder method, then hides the dialog. Codes 0 to 2 have their own branches; every other
 * value falls to the EpisodeDownloadObserver branch.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import ads.AdSettings;
import ads.AdSettings.CastAdapter.EpisodeDownloadObserver;
import episodes.Episode;
import content.Video;
import episodes.MediaLink;
import model.Movie;
import app.search.LibraryPresenter;
import seasons.Season;
import settings.PlayerSettings;
import ug.AppUtils;

public final class ChoiceClickListener
        implements View.OnClickListener {

    public final int action;
    public final Object target;
    public final Object data;
    public final int position;
    public final Dialog dialog;

    public ChoiceClickListener(Object target, Object data, int which, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.position = which;
        this.dialog = dialog;
    }

    /**
     * The casts depend on the action code, so a target or data of the wrong type throws
     * ClassCastException. position must index the movie's links or the episode's videos.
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
                AppUtils.launchEpisode(adapter.context, ((Video) episode.getVideos().get(position)).getLink(), episode, adapter.playerSettings);
                dialog.hide();
                return;
            }
            // openMovie receives the adapter's player settings rather than the MediaLink; the URL
            // comes from the link at position.
            case 1: {
                app.ui.handlers.EpisodeAdapter.EpisodesLoader loader = (app.ui.handlers.EpisodeAdapter.EpisodesLoader) target;
                Movie movie = (Movie) data;
                app.ui.handlers.EpisodeAdapter adapter = loader.this$0;
                Context context = adapter.context;
                String url = ((MediaLink) movie.getLinks().get(position)).getUrl();
                PlayerSettings playerSettings = adapter.playerSettings;
                MediaLink link = (MediaLink) movie.getLinks().get(position);
                AppUtils.openMovie(context, url, movie, playerSettings);
                dialog.hide();
                return;
            }
            // Uses the first season's first episode and its video at position, and passes the
            // movie title along to the holder.
            case 2: {
                LibraryPresenter.LibraryHolder holder = (LibraryPresenter.LibraryHolder) target;
                Movie movie = (Movie) data;
                int counter = LibraryPresenter.LibraryHolder.counter;
                holder.handleEpisodeLink(movie, ((Video) ((Episode) ((Season) movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink(), movie.getTitle());
                dialog.hide();
                return;
            }
            // Handles codes 3 and above as well as negative ones. The URL is read from the movie
            // link at position and opened with the adapter's player settings.
            default: {
                EpisodeDownloadObserver callback = (EpisodeDownloadObserver) target;
                Movie movie = (Movie) data;
                AdSettings.CastAdapter holder = callback.adapter;
                Context context = holder.this$0.context;
                String url = ((MediaLink) movie.getLinks().get(position)).getUrl();
                PlayerSettings playerSettings = holder.this$0.playerSettings;
                MediaLink link = (MediaLink) movie.getLinks().get(position);
                AppUtils.openMovie(context, url, movie, playerSettings);
                dialog.hide();
                return;
            }
        }
    }
}
