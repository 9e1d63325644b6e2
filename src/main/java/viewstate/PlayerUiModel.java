package viewstate;

import android.net.Uri;

import androidx.databinding.k_2;

import playback.PlaybackParams;

/**
 * The player screen's state as the player reads it: the playing request (its media, stream and episode) and the
 * screen's flags.
 */
public final class PlayerUiModel {

    public PlaybackParams media = PlaybackParams.create();

    public final k_2<Uri> subtitleUri = new k_2<>();
    public final k_2<Integer> episodeIndex = new k_2<>(0);
    public final k_2<Integer> streamType = new k_2<>(0);
    public final k_2<Integer> localStatus = new k_2<>(0);
    public final k_2<Integer> animeStatus = new k_2<>(0);
    public final k_2<Float> voteAverage = new k_2<>(0f);
    public final k_2<Integer> streamVersion = new k_2<>(0);
    public final k_2<String> currentSeasonId = new k_2<>();

    public final k_2<Boolean> subtitlesEnabled = new k_2<>(false);
    public final k_2<Boolean> adsVisible = new k_2<>(false);
    public final k_2<Boolean> enabledState = new k_2<>(true);
    /** Set when the user picked another subtitle, so that the player reloads the request on return. */
    public final k_2<Boolean> subtitleChanged = new k_2<>(false);
    public final k_2<Boolean> subtitleShown = new k_2<>(false);
    public final k_2<Boolean> playerReady = new k_2<>(false);
    public final k_2<Boolean> localVisible = new k_2<>(false);
    public final k_2<Boolean> resumeDisabled = new k_2<>(false);
    public final k_2<Boolean> fadeOverlay = new k_2<>(false);
    public final k_2<String> speedLabel = new k_2<>();
    public final k_2<String> subtitleLabel = new k_2<>();

    /** Takes the request's values (as each start or restart of the player does). */
    public void setMedia(PlaybackParams params) {
        media = params;
        subtitleUri.d(params.subtitleUri == null ? null : Uri.parse(params.subtitleUri));
        episodeIndex.d(params.episodeIndex);
        streamType.d(params.streamType);
        localStatus.d(params.local);
        animeStatus.d(params.anime);
        voteAverage.d(params.voteAverage);
        streamVersion.d(params.streamVersion);
        currentSeasonId.d(params.seasonId);
        subtitleLabel.d(params.subtitleLabel);
    }

    public String getMediaId() {
        return media.mediaId;
    }

    public String getMediaType() {
        return media.mediaType;
    }

    public String getMediaName() {
        return media.title;
    }

    public String getServerName() {
        return media.serverName;
    }

    public String getMediaLink() {
        return media.link;
    }

    public String getPoster() {
        return media.poster;
    }

    public String getSubtitleLabel() {
        return subtitleLabel.get();
    }

    public void setSubtitleLabel(String label) {
        subtitleLabel.d(label);
    }

    /** Forgets the subtitle change once the player has reloaded with it. */
    public void resetSubtitles() {
        subtitleChanged.d(false);
    }

    public String getEpisodeNumber() {
        return String.valueOf(media.episodeNumber);
    }

    public String getSeasonId() {
        return media.seasonId;
    }

    public String getEpisodeTmdbId() {
        return media.episodeTmdbId;
    }

    public String getEpisodeCode() {
        return media.episodeCode;
    }

    public String getSeasonName() {
        return media.episodeCode;
    }

    public String getEpisodeName() {
        return media.episodeName;
    }

    public String getSeasonNumber() {
        return media.seasonNumber;
    }

    public int getPremium() {
        return media.premium;
    }

    public String getImdbId() {
        return media.imdbId;
    }

    /** The request's value at create()'s up-next label place (the player rebuilds requests by these places). */
    public String getGenre() {
        return media.upNextLabel;
    }

    /** The media's genre name, at create()'s genre place. */
    public String getSeasonPack() {
        return media.genre;
    }

    public String getMediaExtra() {
        return media.mediaExtra;
    }

    public String getKdsStream() {
        return media.kdsStream;
    }

    public String getReStream() {
        return media.reStream;
    }
}
