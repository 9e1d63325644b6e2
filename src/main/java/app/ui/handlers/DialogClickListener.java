/*
 * Handles a click on a dialog choice for a movie. It opens one video link of the first episode of
 * the movie's first season through AppUtils.openLink, using the context and settings of the
 * EpisodeAdapter that owns the holder, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import categories.Category;
import episodes.Episode;
import episodes.MediaLink;
import model.Movie;
import ug.AppUtils;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final EpisodeAdapter.EpisodesLoader holder;
    public final Movie item;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Both branches run the same steps, so the mode value does not change what a click does.
        switch (this.mode) {
            case 0:
                EpisodeAdapter.EpisodesLoader holder = this.holder;
                EpisodeAdapter fragment = holder.fragment;
                // position indexes that episode's video list, so the movie must have a first
                // season with a first episode whose video list covers position. hide then keeps
                // the dialog object instead of dismissing it.
                AppUtils.openLink(fragment.context, ((MediaLink) ((Episode) ((Category) this.item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.position)).getLink(), (Episode) ((Category) this.item.getSeasons().get(0)).getEpisodes().get(0), fragment.settingsManager);
                dialog.hide();
                return;
            default:
                EpisodeAdapter fragment2 = this.holder.fragment;
                AppUtils.openLink(fragment2.context, ((MediaLink) ((Episode) ((Category) this.item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.position)).getLink(), (Episode) ((Category) this.item.getSeasons().get(0)).getEpisodes().get(0), fragment2.settingsManager);
                dialog.hide();
                return;
        }
    }

    public DialogClickListener(EpisodeAdapter.EpisodesLoader contentAdHandler, Movie movie, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = contentAdHandler;
        this.item = movie;
        this.position = position;
        this.dialog = dialog;
    }
}
