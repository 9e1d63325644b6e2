/*
 * Carries everything the player needs to start one item. create builds it from loosely typed
 * arguments, turning them into text, rounded ints or a float, so callers may pass numbers or
 * strings. withSubtitle copies the request through Object.clone, which is shallow, so the copy
 * shares the same MediaSource reference and only the subtitle fields differ. Because mediaSource
 * is transient, a deserialized copy holds null there until the player resolves it again.
 */
package playback;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.Serializable;

/**
 * What the player is started with (intent extra "easyplex_media_key"): the media, its stream and the episode it is.
 * Callers hand the 28 values to {@link #create} in a fixed order, as numbers or text, which are kept here as the
 * types the player reads.
 */
public class PlaybackParams implements Serializable, Cloneable {

    public String mediaId;
    public String subtitleLabel;
    public String serverName;
    /** "0" movie, "1" series episode, "anime" anime episode, "streaming" live channel. */
    public String mediaType;
    public String title;
    public String link;
    public String poster;
    public String subtitleUri;
    /**
     * Boxed, unlike episodeIndex: create leaves it null when no episode number is given, rather
     * than storing 0.
     */
    public Integer episodeNumber;
    public String seasonId;
    public String episodeTmdbId;
    public String episodeCode;
    public String episodeName;
    public String seasonNumber;
    public int episodeIndex;
    public String episodeId;
    public int premium;
    public int streamType;
    public String imdbId;
    /** What the controls' up-next label reads (not the genre). */
    public String upNextLabel;
    public int local;
    public int anime;
    /** The media's genre name (the last of its genres). */
    public String genre;
    public String mediaExtra;
    public float voteAverage;
    public String kdsStream;
    public String reStream;
    public int streamVersion;
    /** The source resolved from {@link #link} by the player (not carried across intents). */
    public transient MediaSource mediaSource;

    /** This request with another subtitle file and label. */
    public PlaybackParams withSubtitle(String uri, String label) {
        // clone succeeds because the class implements Cloneable, so the catch is not reached in
        // practice.
        try {
            PlaybackParams params = (PlaybackParams) clone();
            params.subtitleUri = uri;
            params.subtitleLabel = label;
            return params;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getUrl() {
        return link;
    }

    public static PlaybackParams create() {
        return new PlaybackParams();
    }

    /**
     * Arguments must arrive in the declared order, and each is converted on its own, so a wrongly
     * typed value, such as non-numeric text for premium, becomes 0 rather than failing.
     */
    public static PlaybackParams create(Object mediaId, Object subtitleLabel, Object serverName, Object mediaType,
                                        Object title, Object link, Object poster, Object subtitleUri,
                                        Object episodeNumber, Object seasonId, Object episodeTmdbId, Object episodeCode,
                                        Object episodeName, Object seasonNumber, Object episodeIndex, Object episodeId,
                                        Object premium, Object streamType, Object imdbId, Object upNextLabel, Object local,
                                        Object anime, Object genre, Object mediaExtra, Object voteAverage,
                                        Object kdsStream, Object reStream, Object streamVersion) {
        PlaybackParams params = new PlaybackParams();
        params.mediaId = text(mediaId);
        params.subtitleLabel = text(subtitleLabel);
        params.serverName = text(serverName);
        params.mediaType = text(mediaType);
        params.title = text(title);
        params.link = text(link);
        params.poster = text(poster);
        params.subtitleUri = text(subtitleUri);
        // Only episodeNumber keeps a null; every other numeric field below turns null into 0
        // through decimal.
        params.episodeNumber = episodeNumber == null ? null : number(episodeNumber);
        params.seasonId = text(seasonId);
        params.episodeTmdbId = text(episodeTmdbId);
        params.episodeCode = text(episodeCode);
        params.episodeName = text(episodeName);
        params.seasonNumber = text(seasonNumber);
        params.episodeIndex = number(episodeIndex);
        params.episodeId = text(episodeId);
        params.premium = number(premium);
        params.streamType = number(streamType);
        params.imdbId = text(imdbId);
        params.upNextLabel = text(upNextLabel);
        params.local = number(local);
        params.anime = number(anime);
        params.genre = text(genre);
        params.mediaExtra = text(mediaExtra);
        params.voteAverage = decimal(voteAverage);
        params.kdsStream = text(kdsStream);
        params.reStream = text(reStream);
        params.streamVersion = number(streamVersion);
        return params;
    }

    /** The 27-value form of the channel screen: no stream version. */
    public static PlaybackParams create(Object mediaId, Object subtitleLabel, Object serverName, Object mediaType,
                                        Object title, Object link, Object poster, Object subtitleUri,
                                        Object episodeNumber, Object seasonId, Object episodeTmdbId, Object episodeCode,
                                        Object episodeName, Object seasonNumber, Object episodeIndex, Object episodeId,
                                        Object premium, Object streamType, Object imdbId, Object upNextLabel, Object local,
                                        Object anime, Object genre, Object mediaExtra, Object voteAverage,
                                        Object kdsStream, Object reStream) {
        // Passes null as streamVersion, which number turns into 0.
        return create(mediaId, subtitleLabel, serverName, mediaType, title, link, poster, subtitleUri, episodeNumber,
                seasonId, episodeTmdbId, episodeCode, episodeName, seasonNumber, episodeIndex, episodeId, premium,
                streamType, imdbId, upNextLabel, local, anime, genre, mediaExtra, voteAverage, kdsStream, reStream, null);
    }

    /**
     * String.valueOf keeps a number's own text, so Integer 5 gives "5" and Double 5.0 gives "5.0";
     * null stays null rather than becoming the text "null".
     */
    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Math.round on a float rounds half up, so "2.5" gives 3 and "-2.5" gives -2; unparseable text
     * gives 0 through decimal.
     */
    private static int number(Object value) {
        return Math.round(decimal(value));
    }

    private static float decimal(Object value) {
        // Any Number is narrowed to float here, including a Long or a Double.
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        // Other objects go through toString, so "7.5" gives 7.5f; text that Float.parseFloat
        // rejects, such as "abc", gives 0 instead of throwing.
        try {
            return value == null ? 0 : Float.parseFloat(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
