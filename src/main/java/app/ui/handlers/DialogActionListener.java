/*
 * Handles a click in a stream-choice dialog by opening one link of a movie's first episode and
 * then hiding the dialog. The loader, movie, link position and dialog are captured at
 * construction. On click it takes the first category's first episode and the link at position,
 * then passes that link's URL, the episode and the adapter's player settings to
 * AppUtils.openEpisode.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import categories.Category;
import model.Movie;
import episodes.Episode;
import episodes.MediaLink;
import ug.AppUtils;

public final class DialogActionListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;
    public final EpisodeAdapter.EpisodesLoader holder;
    public final Movie movie;
    /**
     * Index into the links of the first category's first episode; it must be in range, or the get
     * call throws.
     */
    public final int position;

    public DialogActionListener(EpisodeAdapter.EpisodesLoader episodesLoader, Movie movie, int position, Dialog dialog, int action) {
        this.action = action;
        this.holder = episodesLoader;
        this.movie = movie;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        int position = this.position;
        Movie movie = this.movie;
        EpisodeAdapter.EpisodesLoader episodesLoader = this.holder;
        switch (action) {
            case 0:
                EpisodeAdapter episodeAdapter = episodesLoader.adapter;
                // Needs at least one category holding at least one episode; an empty list throws
                // before openEpisode is reached, and the dialog then stays open.
                AppUtils.openEpisode(episodeAdapter.context, ((MediaLink) ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(position)).getUrl(), (Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0), episodeAdapter.playerSettings);
                dialog.hide();
                return;
            default:
                EpisodeAdapter episodeAdapter2 = episodesLoader.adapter;
                AppUtils.openEpisode(episodeAdapter2.context, ((MediaLink) ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(position)).getUrl(), (Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0), episodeAdapter2.playerSettings);
                dialog.hide();
                return;
        }
    }
}
