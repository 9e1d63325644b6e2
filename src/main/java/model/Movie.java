/*
 * Holds one media item exactly as Gson fills it from the server's JSON: each field is set by the
 * key in its @SerializedName, and the class only hands values back. Many getters share one field,
 * so a value shows under all of its names; for example getTitle, getName, getDisplayTitle,
 * getOriginalTitle and getLabel all return title. No getter converts, copies or defaults anything.
 * A list comes back as the very list Gson built, or null when its key was absent. CREATOR lets the
 * object be passed as a Parcelable through helpers.GsonParcelable.
 */
package model;

import android.os.Parcelable;
import app.model.Genre;
import app.model.content.Media;
import app.streams.StreamVideo;
import categories.Category;
import com.google.gson.annotations.SerializedName;
import credits.CastDetails;
import episodes.Episode;
import episodes.MediaLink;
import java.util.List;
import seasons.Season;
import subtitles.LabelItem;

/**
 * A movie, series, anime or live channel as the server's media answers carry it (Gson); it crosses intents as its JSON.
 */
public class Movie implements helpers.GsonParcelable, Media {

    /**
     * id is the only public field, so code can read or write it directly as well as through getId.
     */
    @SerializedName("id")
    public String id;

    /**
     * getTmdbId, getMediaKey and getExternalId all return this one value.
     */
    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("imdb_external_id")
    private String imdbExternalId;

    /**
     * A null or changed title shows the same way under every title-like getter below.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("overview")
    private String overview;

    @SerializedName("tagline")
    private String tagline;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("preview_path")
    private String previewPath;

    @SerializedName("preview_type")
    private String previewType;

    /**
     * voteAverage is a primitive, so a missing key leaves 0.0, which reads the same as a real zero
     * rating.
     */
    @SerializedName("vote_average")
    private float voteAverage;

    @SerializedName("vote_count")
    private int voteCount;

    @SerializedName("views")
    private String views;

    /**
     * Gson matches the annotation string, not the field name, against the JSON key. Renaming the
     * field does no harm, but changing the string stops the value from arriving. The field is an
     * Integer, so it stays null when the key is absent; the getters that return it can then return
     * null, and unboxing that to int throws a NullPointerException.
     */
    @SerializedName("premuim")
    private Integer premuim;

    @SerializedName("type")
    private String type;

    /**
     * getReleaseDate, getFirstAirDate and getYear all return this string as received; none of them
     * parses it or extracts a year.
     */
    @SerializedName("release_date")
    private String releaseDate;

    @SerializedName("runtime")
    private String runtime;

    @SerializedName("genre")
    private String genre;

    @SerializedName("genres")
    private List<Genre> genres;

    /**
     * The list holds Category elements as declared; getCategories and getSeasons both hand out
     * this same list.
     */
    @SerializedName("seasons")
    private List<Category> seasons;

    @SerializedName("episodes")
    private List<Episode> episodes;

    /**
     * videos and downloads are separate lists, so getDownloads never returns what getVideos does.
     */
    @SerializedName("videos")
    private List<StreamVideo> videos;

    @SerializedName("downloads")
    private List<StreamVideo> downloads;

    /**
     * getSubtitles returns this list, read from the "substitles" key.
     */
    @SerializedName("substitles")
    private List<LabelItem> substitles;

    @SerializedName("casterslist")
    private List<CastDetails> casterslist;

    @SerializedName("link")
    private String link;

    @SerializedName("referer")
    private String referer;

    @SerializedName("language")
    private String language;

    @SerializedName("quality")
    private String quality;

    @SerializedName("network_name")
    private String networkName;

    @SerializedName("status")
    private int status;

    @SerializedName("new_episodes")
    private int newEpisodes;

    /**
     * hd, drm, favorite, local, anime, upcoming, position, rank, totalEpisodes and the enable and
     * unlock flags are plain ints. A key missing from the answer leaves 0.
     */
    @SerializedName("hd")
    private int hd;

    @SerializedName("drm")
    private int drm;

    @SerializedName("favorite")
    private int favorite;

    @SerializedName("local")
    private int local;

    @SerializedName("anime")
    private int anime;

    @SerializedName("upcoming")
    private int upcoming;

    @SerializedName("position")
    private int position;

    @SerializedName("rank")
    private int rank;

    @SerializedName("total_episodes")
    private int totalEpisodes;

    @SerializedName("enable_media_download")
    private int enableMediaDownload;

    @SerializedName("enable_stream")
    private int enableStream;

    @SerializedName("ads_unlock")
    private int adsUnlock;

    @SerializedName("extra_info")
    private String extraInfo;

    @SerializedName("provider")
    private String provider;

    /**
     * season is an Integer, so it is null when the answer has no "season" key, unlike the int
     * fields above.
     */
    @SerializedName("season")
    private Integer season;

    @SerializedName("slug")
    private String slug;

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getMediaKey() {
        return tmdbId;
    }

    public String getExternalId() {
        return tmdbId;
    }

    public String getImdbId() {
        return imdbExternalId;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public String getDisplayTitle() {
        return title;
    }

    public String getOriginalTitle() {
        return title;
    }

    public String getLabel() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getDescription() {
        return overview;
    }

    public String getSummary() {
        return overview;
    }

    public String getDetail() {
        return overview;
    }

    public String getTagline() {
        return tagline;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getPosterUrl() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getBackdrop() {
        return backdropPath;
    }

    public String getTrailerUrl() {
        return previewPath;
    }

    public String getTrailerType() {
        return previewType;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public float getRating() {
        return voteAverage;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public String getViews() {
        return views;
    }

    public String getViewCount() {
        return views;
    }

    public Integer getPremium() {
        return premuim;
    }

    public Integer getIsPremium() {
        return premuim;
    }

    public Integer getPremiumFlag() {
        return premuim;
    }

    public Integer getStreamPremium() {
        return premuim;
    }

    public Integer getWatchedState() {
        return premuim;
    }

    public String getType() {
        return type;
    }

    public String getMediaType() {
        return type;
    }

    public String getContentType() {
        return type;
    }

    public String getKind() {
        return type;
    }

    public String getSubtype() {
        return type;
    }

    public String getContentMode() {
        return type;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getFirstAirDate() {
        return releaseDate;
    }

    public String getYear() {
        return releaseDate;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getDuration() {
        return runtime;
    }

    public String getGenre() {
        return genre;
    }

    public String getGenreLabel() {
        return genre;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    @SuppressWarnings("unchecked")
    public <T extends Category> List<T> getCategories() {
        // The cast is unchecked and its type is erased at run time, so T is whatever the caller
        // asks for and this line never fails. A ClassCastException appears only later, where an
        // element is used as a T it is not.
        return (List<T>) seasons;
    }

    @SuppressWarnings("unchecked")
    public <T extends Season> List<T> getSeasons() {
        return (List<T>) seasons;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    @SuppressWarnings("unchecked")
    public <T extends MediaLink> List<T> getVideos() {
        // getVideos, getLinks, getStreams, getStreamInfos and getStreamLinks all return this one
        // list instance. A change made through any of them is seen by all, and all of them return
        // null when "videos" was absent.
        return (List<T>) videos;
    }

    @SuppressWarnings("unchecked")
    public <T extends MediaLink> List<T> getLinks() {
        return (List<T>) videos;
    }

    @SuppressWarnings("unchecked")
    public <T extends MediaLink> List<T> getStreams() {
        return (List<T>) videos;
    }

    @SuppressWarnings("unchecked")
    public <T extends MediaLink> List<T> getStreamInfos() {
        return (List<T>) videos;
    }

    @SuppressWarnings("unchecked")
    public <T extends MediaLink> List<T> getStreamLinks() {
        return (List<T>) videos;
    }

    @SuppressWarnings("unchecked")
    public <T extends MediaLink> List<T> getDownloads() {
        return (List<T>) downloads;
    }

    public List<LabelItem> getSubtitles() {
        return substitles;
    }

    public List<CastDetails> getCast() {
        return casterslist;
    }

    public String getLink() {
        return link;
    }

    public String getSource() {
        return link;
    }

    public String getReferer() {
        return referer;
    }

    public String getLanguage() {
        return language;
    }

    public String getQuality() {
        return quality;
    }

    public String getNetworkName() {
        return networkName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * getNewBadge, getBadge, getBadgeType and getNewFlag all return the new_episodes number.
     */
    public int getNewBadge() {
        return newEpisodes;
    }

    public int getBadge() {
        return newEpisodes;
    }

    public int getBadgeType() {
        return newEpisodes;
    }

    public int getNewFlag() {
        return newEpisodes;
    }

    /**
     * getHdFlag and getFlag both return hd.
     */
    public int getHdFlag() {
        return hd;
    }

    public int getFlag() {
        return hd;
    }

    public int getDrm() {
        return drm;
    }

    public int getFavorite() {
        return favorite;
    }

    public int getLocal() {
        return local;
    }

    public int getAnime() {
        return anime;
    }

    public int getIsAnime() {
        return anime;
    }

    public int getUpcoming() {
        return upcoming;
    }

    public int getPosition() {
        return position;
    }

    public int getRank() {
        return rank;
    }

    public int getTotalEpisodes() {
        return totalEpisodes;
    }

    public int getEnableMediaDownload() {
        return enableMediaDownload;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public int getAdsUnlock() {
        return adsUnlock;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * Android rebuilds a Parcelable from the public static field named CREATOR. Here
     * helpers.GsonParcelable.creator makes that creator for Movie.class.
     */
    public static final Parcelable.Creator<Movie> CREATOR = helpers.GsonParcelable.creator(Movie.class);

    public String getProvider() {
        return provider;
    }

    public Integer getSeason() {
        return season;
    }

    public String getSlug() {
        return slug;
    }
}
