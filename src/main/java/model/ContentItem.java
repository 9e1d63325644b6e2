/*
 * Room maps this class to the history table, and it parcels itself through helpers.GsonParcelable
 * so a history row can be passed in an intent. Id, tmdb id, backdrop and name live in SerieExtras;
 * this class adds the playback columns. Several setters write a field under another name:
 * setStillPath writes backdropPath, setTitle writes name, setUpNextLabel writes genre and
 * setPlaybackSpeedIndex writes premium.
 */
package model;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;


/**
 * An entry of the watch history (Room): the title or episode last played, with what the player needs to resume it.
 */
@Entity(tableName = "history")
public class ContentItem extends SerieExtras implements helpers.GsonParcelable {

    public String posterPath;
    public String link;
    public String type;
    public String mediaType;
    public String mediaId;
    public String remoteId;
    public String userId;
    public String imdbId;
    public String serieTmdb;
    public String altTitle;
    public String category;
    public String genre;
    public String mediaExtra;
    public String seasonId;
    public String seasonNumber;
    public String seasonPack;
    public String serieId;
    public String episodeId;
    public String episodeTmdb;
    public String episodeCode;
    public String episodeName;
    public String episodeNumber;
    public String streamUrl;
    public String quality;
    public String runtime;
    /**
     * A primitive, so it defaults to 0 for a row that never set it.
     */
    public int position;
    /**
     * Nullable, unlike the primitive columns; getPremium returns null until setPremium or
     * setPlaybackSpeedIndex assigns it.
     */
    public Integer premium;
    public float voteAverage;
    public int local;
    public int anime;
    /** The episode rows' names for the show's name and id, the season's id and the episode's numeric id. */
    public String showName;
    public String showId;
    public String seasonsId;
    /**
     * A primitive int, so it is 0 until assigned.
     */
    public int currentEpisodeId;
    /** What the player's episode list records of the row it started: server, link, episode title, category and tag. */
    public String serverId;
    public Integer linkId;
    public String episodeTitle;
    public Integer linkKey;
    public String mediaCategory;
    public String tag;
    public String adUnitId;
    /** The title the row was started under (not stored: getTitle() is the stored name). */
    @Ignore
    public String title;

    /**
     * The constructor Room uses; every column starts as null, 0 or 0f until assigned.
     */
    public ContentItem() {
    }

    /**
     * Sets only id, tmdb id, poster, name, backdrop and link; every other column keeps its
     * default.
     */
    @Ignore
    public ContentItem(@NonNull String id, String tmdbId, String posterPath, String name, String backdropPath, String link) {
        // The parameter order differs from the call: backdropPath goes to super before name.
        super(id, tmdbId, backdropPath, name);
        this.posterPath = posterPath;
        this.link = link;
    }

    public String getPoster() {
        return posterPath;
    }

    public void setPosterUrl(String posterPath) {
        this.posterPath = posterPath;
    }

    /**
     * A still image is stored in the inherited backdropPath column.
     */
    public void setStillPath(String stillPath) {
        this.backdropPath = stillPath;
    }

    public void setTitle(String title) {
        this.name = title;
    }

    public void setRating(float rating) {
        this.voteAverage = rating;
    }

    /**
     * The label is stored in the genre column, so setGenre and this setter overwrite each other.
     */
    public void setUpNextLabel(String genre) {
        this.genre = genre;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Writes premium, so getPremium returns this value.
     */
    public void setPlaybackSpeedIndex(Integer premium) {
        this.premium = premium;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /**
     * setPoster, setPosterPath and setPosterUrl all write posterPath.
     */
    public void setPoster(String posterPath) {
        this.posterPath = posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public Integer getPremium() {
        return premium;
    }

    public void setPremium(Integer premium) {
        this.premium = premium;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    /**
     * Returns the same String season number as getSeasonNumber.
     */
    public String getCurrentSeason() {
        return seasonNumber;
    }

    public void setSerieTmdb(String serieTmdb) {
        this.serieTmdb = serieTmdb;
    }

    /**
     * The external id is stored in the imdbId column.
     */
    public void setExternalId(String imdbId) {
        this.imdbId = imdbId;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public void setLocal(int local) {
        this.local = local;
    }

    public void setAnime(int anime) {
        this.anime = anime;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    /**
     * A static CREATOR declared on ContentItem itself, because Android looks it up on the concrete
     * class.
     */
    public static final Parcelable.Creator<ContentItem> CREATOR = helpers.GsonParcelable.creator(ContentItem.class);
}
