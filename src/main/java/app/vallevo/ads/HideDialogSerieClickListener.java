/*
 * Click handler for the in-app player button in a bottom stream dialog. It launches the activity's
 * player with the stored content item, season data and movie, and then hides the dialog.
 */
package app.vallevo.ads;

import android.app.Dialog;
import android.view.View;

import app.response.HomeData;

import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.vallevo.PlaybackSourceObserver;

import model.ContentItem;
import model.Movie;

public final class HideDialogSerieClickListener implements View.OnClickListener {
    public final PlaybackSourceObserver owner;
    public final ContentItem episodeList;
    public final HomeData season;
    public final Movie episode;
    public final Dialog dialog;

    public HideDialogSerieClickListener(PlaybackSourceObserver playbackObs,
                                        ContentItem episodeList,
                                        HomeData season,
                                        Movie episode,
                                        Dialog dialog) {
        this.owner = playbackObs;
        this.episodeList = episodeList;
        this.season = season;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // No URL is passed here. The player is started only from the content item, the season data
        // and the movie.
        ValleVoActivity.launchPlayer(owner.activity, episodeList, season, episode);
        // The dialog is hidden, not dismissed, after the launch, so its window remains and could
        // be shown again.
        dialog.hide();
    }
}
