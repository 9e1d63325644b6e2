/*
 * Opens one link of the movie's first episode in its first category through AppUtils.openStream,
 * using the fragment's context and settings manager, then hides the dialog it was opened from.
 * Both switch branches make the same call, so mode does not change the result.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import model.Movie;
import ug.AppUtils;

public final class PlayerChoiceClickListener implements View.OnClickListener {

    public final int mode;
    public final EpisodeAdapter.EpisodesLoader holder;
    public final Movie movie;

    public final Dialog dialog;
    public final int index;


    public PlayerChoiceClickListener(EpisodeAdapter.EpisodesLoader holder, Movie movie, int number, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.movie = movie;

        // Position within the first episode's links list; an index past its end throws when
        // clicked.
        this.index = number;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        switch (this.mode) {

            case 0:
                final EpisodeAdapter detailsFragment = holder.fragment;
                AppUtils.openStream(detailsFragment.context,
                        movie.getCategories().get(0).getEpisodes().get(0).getLinks()
                                .get(this.index).getUrl(),
                        movie.getCategories().get(0).getEpisodes().get(0),
                        detailsFragment.settingsManager);
                break;
            default:
                final EpisodeAdapter detailsFragment2 = holder.fragment;
                AppUtils.openStream(detailsFragment2.context,
                        movie.getCategories().get(0).getEpisodes().get(0).getLinks()
                                .get(this.index).getUrl(),
                        movie.getCategories().get(0).getEpisodes().get(0),
                        detailsFragment2.settingsManager);
        }


        // Runs after either branch, so the dialog is hidden whichever mode was given.
        dialog.hide();
    }
}
