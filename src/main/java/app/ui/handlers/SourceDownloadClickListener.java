/*
 * Launches the main player for one chosen source. On a click it builds playback parameters from
 * the movie's first episode link at index and from values captured at construction. It stores them
 * on the adapter as mediaKey, then starts the player with that key and the movie and hides the
 * dialog. Construction only stores values; every lookup happens at click time.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import model.Movie;
import episodes.Episode;
import episodes.MediaLink;
import playback.PlaybackParams;
import categories.Category;
import streams.StreamOption;

import java.util.ArrayList;

public final class SourceDownloadClickListener implements View.OnClickListener {
    public final QualityPickerCallback holder;
    public final Movie movie;
    /**
     * Index into the first episode's link list; it must be in range or get(index) throws.
     */
    public final int index;
    public final String title;
    public final String originalTitle;
    /**
     * Only the first entry's url is read, so the list must not be empty.
     */
    public final ArrayList<StreamOption> sources;
    public final String serverName;
    public final Integer language;
    public final String seasonNumber;
    public final String episodeTitle;
    public final String posterUrl;
    public final String streamUrl;
    public final String subtitleUrl;
    public final String headerValue;
    public final String quality;
    /**
     * Unboxed with intValue() at click time, so a null here, or in episodeNumber, throws
     * NullPointerException.
     */
    public final Integer streamType;
    public final Integer episodeNumber;
    public final float playbackSpeed;
    public final Dialog dialog;


    public SourceDownloadClickListener(QualityPickerCallback holder, Movie movie, int index, String title, String originalTitle, ArrayList<StreamOption> sources, String serverName, Integer language, String seasonNumber, String episodeTitle, String posterUrl, String streamUrl, String subtitleUrl, String headerValue, String quality, Integer streamType, Integer episodeNumber, float playbackSpeed, Dialog dialog) {
        this.holder = holder;
        this.movie = movie;
        this.index = index;
        this.title = title;
        this.originalTitle = originalTitle;
        this.sources = sources;
        this.serverName = serverName;
        this.language = language;
        this.seasonNumber = seasonNumber;
        this.episodeTitle = episodeTitle;
        this.posterUrl = posterUrl;
        this.streamUrl = streamUrl;
        this.subtitleUrl = subtitleUrl;
        this.headerValue = headerValue;
        this.quality = quality;
        this.streamType = streamType;
        this.episodeNumber = episodeNumber;
        this.playbackSpeed = playbackSpeed;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String aTitle = title;
        String aOriginalTitle = originalTitle;
        String aServerName = serverName;
        Integer aLanguage = language;
        String aSeasonNumber = seasonNumber;
        String aEpisodeTitle = episodeTitle;
        String aPosterUrl = posterUrl;
        String aStreamUrl = streamUrl;
        String aSubtitleUrl = subtitleUrl;
        String aHeaderValue = headerValue;
        String aQuality = quality;
        float aPlaybackSpeed = playbackSpeed;
        // The loader is reached through the callback; the adapter it holds supplies context,
        // startPosition and the mediaKey slot.
        final EpisodeAdapter.EpisodesLoader loader = this.holder.loader;
        // The five link values (URL, id, referer, stream type, subtitle) all come from the same
        // link at index, the source URL comes from the first source, and startPosition is read
        // from the adapter at click time. The nulls fill slots this click does not supply.
        loader.adapter.mediaKey = PlaybackParams.create(movie.getId(), null, ((MediaLink) ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(index)).getUrl(), aTitle, aOriginalTitle, ((StreamOption) sources.get(0)).url, aServerName, null, aLanguage, aSeasonNumber, aEpisodeTitle, aPosterUrl, aStreamUrl, aSubtitleUrl, null, aHeaderValue, movie.getWatchedState(), ((MediaLink) ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(index)).getLinkId(), movie.getLanguage(), aQuality, streamType.intValue(), episodeNumber.intValue(), loader.adapter.startPosition, movie.getTitle(), aPlaybackSpeed, ((MediaLink) ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(index)).getReferer(), ((MediaLink) ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(index)).getStreamType(), ((MediaLink) ((Episode) ((Category) movie.getCategories().get(0)).getEpisodes().get(0)).getLinks().get(index)).getSubtitle());
        Intent intent = new Intent(loader.adapter.context, EasyPlexMainPlayer.class);
        // mediaKey is both stored on the adapter and sent under "easyplex_media_key", replacing
        // any earlier value on the adapter.
        intent.putExtra("easyplex_media_key", loader.adapter.mediaKey);
        intent.putExtra("movie", movie);
        loader.adapter.context.startActivity(intent);
        // hide() only makes the dialog invisible; unlike dismiss() it leaves it attached to its
        // window.
        dialog.hide();

    }


}
