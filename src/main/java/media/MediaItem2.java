/*
 * Gson fills the private fields from JSON keys named in @SerializedName, and the rest comes from
 * the inherited Movie fields. Many getters are aliases of one another: three read serie_id, two
 * read player_type, and several read the Movie's id or link. Callers using different names
 * therefore see the same value. Parcelable support comes from a creator built by
 * helpers.GsonParcelable, so an entry can travel in an intent.
 */
package media;

import android.os.Parcelable;
import app.streams.StreamVideo;
import com.google.gson.annotations.SerializedName;
import episodes.MediaLink;
import java.util.List;
import model.Movie;

/**
 * An entry of the latest-episodes rows: an episode as a Movie (its show's title and artwork) with the episode's own fields (Gson).
 */
public class MediaItem2 extends Movie {

    /**
     * An Integer, so it is null when the JSON has no serie_id. getShowId, getSerieId and
     * getAnimeId all return it.
     */
    @SerializedName("serie_id")
    private Integer serieId;

    @SerializedName("episode_name")
    private String episodeName;

    /**
     * A primitive, so a missing episode_number leaves 0. The same holds for season_number, hls,
     * supported_hosts and player_type.
     */
    @SerializedName("episode_number")
    private int episodeNumber;

    @SerializedName("season_number")
    private int seasonNumber;

    /**
     * Exposed through getCategory(), which returns this season id.
     */
    @SerializedName("season_id")
    private Integer seasonId;

    @SerializedName("still_path")
    private String stillPath;

    @SerializedName("hls")
    private int hls;

    @SerializedName("embed")
    private String embed;

    @SerializedName("supported_hosts")
    private int supportedHosts;

    @SerializedName("player_type")
    private int playerType;

    @SerializedName("audio_language")
    private String audioLanguage;

    /**
     * The JSON key is spelled "substitle", and getSubtitleUrl returns its value.
     */
    @SerializedName("substitle")
    private String substitle;

    @SerializedName("audio_tracks")
    private List<StreamVideo> audioTracks;

    public Integer getShowId() {
        return serieId;
    }

    public Integer getSerieId() {
        return serieId;
    }

    public Integer getAnimeId() {
        return serieId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public Integer getCategory() {
        return seasonId;
    }

    public String getStillPath() {
        return stillPath;
    }

    public int getHls() {
        return hls;
    }

    public String getEmbed() {
        return embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    /**
     * getPlayMode and getPlayerType both return player_type.
     */
    public int getPlayMode() {
        return playerType;
    }

    public int getPlayerType() {
        return playerType;
    }

    public String getAudioLanguage() {
        return audioLanguage;
    }

    public String getSubtitleUrl() {
        return substitle;
    }

    /**
     * An unchecked cast, with T chosen by the caller. Because generics are erased, an element that
     * is not a T only fails with ClassCastException when the caller reads it as one.
     */
    @SuppressWarnings("unchecked")
    public <T extends MediaLink> List<T> getAudioTracks() {
        return (List<T>) audioTracks;
    }

    /**
     * Android looks up a static CREATOR on the concrete class, so MediaItem2 declares its own,
     * built for MediaItem2.class.
     */
    public static final Parcelable.Creator<MediaItem2> CREATOR = helpers.GsonParcelable.creator(MediaItem2.class);

    public String getShowName() {
        return getTitle();
    }

    /**
     * getEpisodeId, getAnimeEpisodeId and getRawId all return the inherited Movie id as a String.
     */
    public String getEpisodeId() {
        return getId();
    }

    public String getAnimeEpisodeId() {
        return getId();
    }

    public String getRawId() {
        return getId();
    }

    /**
     * The four link getters all return the inherited Movie link.
     */
    public String getStreamLink() {
        return getLink();
    }

    public String getStreamUrl() {
        return getLink();
    }

    public String getUrl() {
        return getLink();
    }

    public String getDefaultLink() {
        return getLink();
    }

    /**
     * Returns the inherited Movie type.
     */
    public String getSourceType() {
        return getType();
    }
}
