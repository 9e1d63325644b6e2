/*
 * Gson model of a home or listing response: each JSON key maps to one list field, most of them
 * holding Movie entries, and the getters return those lists exactly as deserialized. A key missing
 * from the JSON leaves its field null, so callers must handle null as well as empty lists. Several
 * getters hand back the same underlying list under a different name or element type.
 */
package app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import credits.CastDetails;
import comments.Comment;
import episodes.Episode;
import media.MediaItem2;
import episodes.MediaLink;
import movie.model.MovieItem;
import model.Movie;
import app.model.Genre;
import networks.Network;
import plans.Plan;
import releases.UpcomingItem;

import java.util.List;

public final class HomeData {

    @SerializedName("all")
    @Expose
    private List<Movie> all = null;
    @SerializedName("anime")
    @Expose
    private List<Movie> anime = null;
    @SerializedName("categories")
    @Expose
    private List<Genre> categories = null;
    /**
     * The JSON key is spelled choosed, and the field must keep that serialized name to be filled.
     */
    @SerializedName("choosed")
    @Expose
    private List<Movie> choosed = null;
    @SerializedName("comments")
    @Expose
    private List<Comment> comments = null;
    @SerializedName("data")
    @Expose
    private List<Movie> data = null;
    @SerializedName("drama")
    @Expose
    private List<Movie> drama = null;
    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes = null;
    /**
     * The featured row is the only one here whose elements deserialize as MovieItem.
     */
    @SerializedName("featured")
    @Expose
    private List<MovieItem> featured = null;
    @SerializedName("featured_streaming")
    @Expose
    private List<Movie> featuredStreaming = null;
    @SerializedName("latest")
    @Expose
    private List<Movie> latest = null;
    /**
     * Episode rows, including the anime ones below, are built as MediaItem2 rather than Episode.
     */
    @SerializedName("latest_episodes")
    @Expose
    private List<MediaItem2> latestEpisodes = null;
    @SerializedName("latest_episodes_animes")
    @Expose
    private List<MediaItem2> latestEpisodesAnimes = null;
    @SerializedName("livetv")
    @Expose
    private List<Movie> livetv = null;
    /**
     * Unlike the other lists this field has no initializer, but it behaves the same way: it is
     * null until Gson finds a networks key.
     */
    @SerializedName("networks")
    @Expose
    private List<Network> networks;
    @SerializedName("pinned")
    @Expose
    private List<Movie> pinned = null;
    @SerializedName("plans")
    @Expose
    private List<Plan> plans = null;
    @SerializedName("popular")
    @Expose
    private List<Movie> popular = null;
    @SerializedName("popularSeries")
    @Expose
    private List<Movie> popularSeries = null;
    @SerializedName("popular_casters")
    @Expose
    private List<CastDetails> popularCasters = null;
    @SerializedName("previews")
    @Expose
    private List<Movie> previews = null;
    @SerializedName("random")
    @Expose
    private List<Movie> random = null;
    @SerializedName("recents")
    @Expose
    private List<Movie> recents = null;
    @SerializedName("recommended")
    @Expose
    private List<Movie> recommended = null;
    @SerializedName("relateds")
    @Expose
    private List<Movie> relateds = null;
    @SerializedName("suggested")
    @Expose
    private List<Movie> suggested = null;
    @SerializedName("thisweek")
    @Expose
    private List<Movie> thisweek = null;
    @SerializedName("top10")
    @Expose
    private List<Movie> top10 = null;
    @SerializedName("trending")
    @Expose
    private List<Movie> trending = null;
    @SerializedName("upcoming")
    @Expose
    private List<UpcomingItem> upcoming = null;
    @SerializedName("videos")
    @Expose
    private List<MediaLink> videos = null;
    @SerializedName("watched")
    @Expose
    private List<Movie> watched = null;
    @SerializedName("movies")
    @Expose
    private List<Movie> movies = null;
    @SerializedName("series")
    @Expose
    private List<Movie> series = null;
    @SerializedName("latest_movies")
    @Expose
    private List<Movie> latestMovies = null;
    @SerializedName("latest_series")
    @Expose
    private List<Movie> latestSeries = null;
    @SerializedName("streaming")
    @Expose
    private List<Movie> streaming = null;
    @SerializedName("top_content")
    @Expose
    private List<MediaItem2> topContent = null;
    /**
     * topten and top_content are separate keys from top10, which holds Movie entries rather than
     * MediaItem2.
     */
    @SerializedName("topten")
    @Expose
    private List<MediaItem2> topTen = null;

    public final List<Movie> getAnime() {
        return this.anime;
    }

    public final List<Genre> getCategories() {
        return categories;
    }

    public final List<Movie> getChoosed() {
        return this.choosed;
    }

    public final List<Comment> getComments() {
        return this.comments;
    }

    /** The comments under the name the movie screen's comment list reads them. */
    public final List<Comment> getItems() {
        // Returns the same list reference as getComments, so a change made through one getter
        // shows in the other.
        return this.comments;
    }

    public final List<Episode> getEpisodes() {
        return this.episodes;
    }

    public final List<MovieItem> getFeatured() {
        return this.featured;
    }

    public final List<Movie> getLatest() {
        return this.latest;
    }

    /**
     * Raw List return type, so callers get MediaItem2 entries without an element type checked at
     * compile time.
     */
    public final List getLatestEpisodes() {
        return this.latestEpisodes;
    }

    public final List<MediaItem2> getLatestEpisodesAnimes() {
        return this.latestEpisodesAnimes;
    }

    public final List<Movie> getRecents() {
        return this.recents;
    }

    public final List<Network> getNetworks() {
        return this.networks;
    }

    public final List<Movie> getPinned() {
        return this.pinned;
    }

    public final List<Plan> getPlans() {
        return this.plans;
    }

    public final List<Movie> getPopularSeries() {
        return this.popularSeries;
    }

    public final List<CastDetails> getPopularCasters() {
        return this.popularCasters;
    }

    public final List<Movie> getPopular() {
        return this.popular;
    }

    public final List<Movie> getRecommended() {
        return this.recommended;
    }

    public final List<Movie> getRelateds() {
        return this.relateds;
    }

    public final List<Movie> getLivetv() {
        return this.livetv;
    }

    public final List<Movie> getSuggested() {
        return this.suggested;
    }

    public final List<Movie> getThisweek() {
        return this.thisweek;
    }

    public final List<Movie> getTop10() {
        return this.top10;
    }

    public final List<Movie> getTrending() {
        return this.trending;
    }

    public final List<UpcomingItem> getUpcoming() {
        return this.upcoming;
    }

    public final List<Movie> getMovies() {
        return this.movies;
    }

    public final List<Movie> getSeries() {
        return this.series;
    }

    public final List<Movie> getLatestMovies() {
        return this.latestMovies;
    }

    public final List<Movie> getLatestSeries() {
        return this.latestSeries;
    }

    public final List<Movie> getStreaming() {
        return this.streaming;
    }

    /** The top-content row; its entries are MediaItem2, so it reads as a list of either name. */
    @SuppressWarnings("unchecked")
    public final <T extends Movie> List<T> getTopContent() {
        // The unchecked cast changes only the static type. The elements remain the objects Gson
        // built as MediaItem2, and a ClassCastException appears only where one is used as a T it
        // is not.
        return (List<T>) this.topContent;
    }

    @SuppressWarnings("unchecked")
    public final <T extends Movie> List<T> getTopTen() {
        // Same unchecked view as getTopContent, applied to the MediaItem2 list under the topten
        // key.
        return (List<T>) this.topTen;
    }
}
