/*
 * Holds one episode as Gson reads it from JSON, with its stream links in videos and, when a season
 * page is read into it, that page's episodes in data. Several getters return the same field under
 * different names, so a change to one field reaches all of its aliases. Gson fills the fields
 * directly; only stillPath and voteAverage have setters.
 */
package episodes;

import app.streams.StreamVideo;
import com.google.gson.annotations.SerializedName;
import episodes.MediaLink;
import java.util.List;

/**
 * An episode of a season with its stream links (Gson).
 */
public class Episode {

    /**
     * Boxed, so it stays null when the JSON has no id; getId and getEpisodeId both return it.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("tmdb_id")
    private String tmdbId;

    /**
     * A primitive, so a missing episode_number reads as 0, which getEpisodeNumberText then shows
     * as "0".
     */
    @SerializedName("episode_number")
    private int episodeNumber;

    @SerializedName("name")
    private String name;

    @SerializedName("overview")
    private String overview;

    @SerializedName("still_path")
    private String stillPath;

    @SerializedName("vote_average")
    private String voteAverage;

    @SerializedName("runtime")
    private Integer runtime;

    @SerializedName("serie_id")
    private Integer serieId;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("air_date")
    private Integer airYear;

    /**
     * intro_start and intro_end are boxed and stay null when the JSON leaves them out.
     */
    @SerializedName("intro_start")
    private Integer start;

    @SerializedName("intro_end")
    private Integer end;

    @SerializedName("season_id")
    private String seasonId;

    @SerializedName("season_number")
    private int seasonNumber;

    /**
     * The enable flags are ints, 0 when absent; getStatus, getStreamStatus and getAvailability all
     * return enableStream, and getDownloadEnabled and isDownloadable both return
     * enableMediaDownload.
     */
    @SerializedName("enable_stream")
    private int enableStream;

    @SerializedName("enable_media_download")
    private int enableMediaDownload;

    @SerializedName("videos")
    private List<StreamVideo> videos;

    /** The page's episodes when a page of a season (animes/seasons/{id}, "data") is read as an Episode. */
    @SerializedName("data")
    private List<Episode> episodes;

    public Integer getId() {
        return id;
    }

    public Integer getEpisodeId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getEpisodeCode() {
        return tmdbId;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public int getEpisodeIndex() {
        return episodeNumber;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getImageUrl() {
        return stillPath;
    }

    public String getPosterUrl() {
        return stillPath;
    }

    public String getThumbnail() {
        return stillPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public String getRating() {
        return voteAverage;
    }

    public String getVoteLabel() {
        return voteAverage;
    }

    public void setVoteAverage(String voteAverage) {
        this.voteAverage = voteAverage;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public Integer getSerieId() {
        return serieId;
    }

    public Integer getAnimeId() {
        return serieId;
    }

    /**
     * Gives the decimal text of serieId, so 42 gives "42"; the null check keeps a missing id null
     * instead of the text "null" that String.valueOf would give.
     */
    public String getVodId() {
        return serieId == null ? null : String.valueOf(serieId);
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getPoster() {
        return posterPath;
    }

    public Integer getAirYear() {
        return airYear;
    }

    /** The vote average under the name the series screen's player starts read it (the player's rating slot). */
    public String getResumePosition() {
        return voteAverage;
    }

    public Integer getStart() {
        return start;
    }

    public Integer getEnd() {
        return end;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public int getStatus() {
        return enableStream;
    }

    public int getStreamStatus() {
        return enableStream;
    }

    public int getAvailability() {
        return enableStream;
    }

    public int getDownloadEnabled() {
        return enableMediaDownload;
    }

    /**
     * The cast is unchecked: the caller's T is not verified against the objects Gson built for
     * videos. getLinks and getMediaLinks return this same list.
     */
    @SuppressWarnings("unchecked")
    public <T extends MediaLink> List<T> getVideos() {
        return (List<T>) videos;
    }

    @SuppressWarnings("unchecked")
    public <T extends MediaLink> List<T> getLinks() {
        return (List<T>) videos;
    }

    @SuppressWarnings("unchecked")
    public <T extends MediaLink> List<T> getMediaLinks() {
        return (List<T>) videos;
    }

    public String getEpisodeNumberText() {
        return String.valueOf(episodeNumber);
    }

    /**
     * Replaces a missing name with the empty string so that later getName and getTitle calls
     * return no null; a name that is already set stays.
     */
    public void ensureName() {
        if (name == null) {
            name = "";
        }
    }

    public int isDownloadable() {
        return enableMediaDownload;
    }

    /**
     * Null unless the JSON had a data array.
     */
    public List<Episode> getEpisodes() {
        return episodes;
    }
}
