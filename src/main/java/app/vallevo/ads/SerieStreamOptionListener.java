/*
 * Click handler for the in-app player button in the quality chooser dialog. Through the callback's
 * host observer, it launches the activity's player with the URL of StreamOption i, the content
 * item, the season data and the movie, then hides the dialog. The index and list are fixed at
 * construction, not read from the clicked view.
 */
package app.vallevo.ads;

import android.app.Dialog;
import android.view.View;

import app.response.HomeData;

import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.vallevo.PlaybackSourceObserver;
import com.selsania.ui.vallevo.SerieQualityCallback;

import model.ContentItem;
import model.Movie;
import streams.StreamOption;

import java.util.ArrayList;

public final class SerieStreamOptionListener implements View.OnClickListener {
    public final SerieQualityCallback owner;
    /**
     * Holds StreamOption elements. It must contain position index when the button is tapped, or
     * get throws IndexOutOfBoundsException.
     */
    public final ArrayList episodes;
    public final int index;
    public final ContentItem season;
    public final HomeData seasonData;
    public final Movie episodeData;
    public final Dialog dialog;

    public SerieStreamOptionListener(SerieQualityCallback callback,
                                     ArrayList options,
                                     int i,
                                     ContentItem season,
                                     HomeData seasonData,
                                     Movie episode,
                                     Dialog dialog) {
        this.owner = callback;
        this.episodes = options;
        this.index = i;
        this.season = season;
        this.seasonData = seasonData;
        this.episodeData = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PlaybackSourceObserver playbackObs = owner.host;
        ArrayList options = episodes;
        int i = index;
        // Unlike HideDialogSerieClickListener, this passes an explicit stream URL, so the player
        // plays the chosen quality.
        ValleVoActivity.launchPlayerWithUrl(playbackObs.activity,
                ((StreamOption) options.get(i)).url, season, seasonData, episodeData);
        // The dialog is hidden only after the launch call returns.
        dialog.hide();
    }
}
