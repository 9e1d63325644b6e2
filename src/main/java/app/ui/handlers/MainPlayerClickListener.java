/*
 * Launches the main player for an episode once a stream source has been chosen in a dialog. The
 * constructor captures all the episode details. On click they are combined with values from the
 * Media item and the adapter's genre into a PlaybackParams object, which is stored on the adapter
 * and sent in the launching Intent. The dialog is then hidden.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import app.model.content.Media;
import playback.PlaybackParams;
import sources.VideoSource;

import java.util.ArrayList;

public final class MainPlayerClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback callback;
    public final Media media;
    public final String type;
    public final String title;
    public final String seasonNumber;
    /**
     * Expected to hold VideoSource items; only element 0's URL is used, so an empty list throws on
     * click.
     */
    public final ArrayList sources;
    public final String poster;
    public final Integer episodeId;
    public final String episodeNumber;
    public final String episodeName;
    public final String seasonId;
    public final String serieId;
    public final String backdrop;
    public final String overview;
    public final int episodePosition;
    public final String currentSeason;
    /**
     * Boxed values that are unboxed on click; null in either one throws NullPointerException.
     */
    public final Integer premium;
    public final Integer hls;
    public final float videoLikes;
    public final String externalId;
    public final String mediaType;
    public final int episodeCount;
    public final Dialog dialog;

    public MainPlayerClickListener(EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback callback, Media media, String type, String title, String seasonNumber, ArrayList sources, String poster, Integer episodeId, String episodeNumber, String episodeName, String seasonId, String serieId, String backdrop, String overview, int episodePosition, String currentSeason, Integer premium, Integer hls, float videoLikes, String externalId, String mediaType, int episodeCount, Dialog dialog) {
        this.callback = callback;
        this.media = media;
        this.type = type;
        this.title = title;
        this.seasonNumber = seasonNumber;
        this.sources = sources;
        this.poster = poster;
        this.episodeId = episodeId;
        this.episodeNumber = episodeNumber;
        this.episodeName = episodeName;
        this.seasonId = seasonId;
        this.serieId = serieId;
        this.backdrop = backdrop;
        this.overview = overview;
        this.episodePosition = episodePosition;
        this.currentSeason = currentSeason;
        this.premium = premium;
        this.hls = hls;
        this.videoLikes = videoLikes;
        this.externalId = externalId;
        this.mediaType = mediaType;
        this.episodeCount = episodeCount;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The adapter is reached through the callback's this$1 and that object's this$0, so
        // callback must belong to a loader of that adapter.
        EpisodeAdapter.EpisodesLoader loader = this.callback.this$1;
        EpisodeAdapter adapter = loader.this$0;
        Media mediaModel = this.media;
        // Overwrites adapter.mediaStream on every click, so the adapter keeps only the last
        // launched params. The id, TMDB id, poster path and backdrop path are read from the Media
        // item at this point, not from captured fields.
        adapter.mediaStream = PlaybackParams.create(
                mediaModel.getId(),
                null,
                type,
                title,
                seasonNumber,
                ((VideoSource) sources.get(0)).url,
                poster,
                null,
                episodeId,
                episodeNumber,
                episodeName,
                seasonId,
                serieId,
                backdrop,
                null,
                overview,
                mediaModel.getTmdbId(),
                episodePosition,
                mediaModel.getPosterPath(),
                currentSeason,
                premium.intValue(),
                hls.intValue(),
                adapter.mediaGenre,
                mediaModel.getBackdropPath(),
                videoLikes,
                externalId,
                mediaType,
                episodeCount
        );
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        // The params go under a fixed key and the Media item under movie; these key strings must
        // match what the receiving activity reads.
        intent.putExtra("easyplex_media_key", adapter.mediaStream);
        intent.putExtra("movie", mediaModel);
        adapter.context.startActivity(intent);
        // Hidden only after startActivity returns, so a failure while building the params or
        // launching leaves the dialog visible.
        this.dialog.hide();
    }
}
