package repository;

import androidx.lifecycle.LiveData;

import app.data.api.ApiFacade;
import app.data.api.ApiService;
import app.data.local.db.AnimeDao;
import app.data.local.db.AppDatabase;
import app.data.local.db.MediaDao;
import app.data.local.db.ProgressDao;
import app.model.Filters;
import app.response.HomeData;
import ei.h_2;
import model.ContentItem;
import model.Movie;
import playback.DownloadProgress;
import responses.RatingResponse;
import settings.PlayerSettings;

/**
 * The media repository: movies, series, episodes, comments, ratings and genres from the API, with the code
 * ({@code {code}} of the paths) read from the settings at each call. Ids come as text or as the models' numbers.
 */
public class EpisodeRepository {

    public final ApiService service;
    public final ApiService userService;
    public final PlayerSettings settingsManager;
    public final PlayerSettings settings;
    public final ApiFacade api;
    public final ApiFacade apiService;
    public final ApiFacade catalogApi;
    public final ApiFacade reportsApi;
    public final ApiFacade subtitlesApi;
    public final ApiFacade apiInterface;
    /** Posts episode comments. */
    public final ApiFacade commentsApi;
    /** Posts movie comments. */
    public final ApiFacade commentsInterface;
    public final PlayerSettings session;
    // The local lists (Room), under the names the screens read them by.
    public final MediaDao mediaDao;
    public final MediaDao favoriteDao;
    public final MediaDao favoritesDao;
    public final MediaDao movieDao;
    public final MediaDao streamDao;
    public final MediaDao favorites;
    public final MediaDao watchlist;
    public final MediaDao reviews;
    public final MediaDao dao;
    public final AnimeDao animeDao;
    public final ProgressDao watchProgressDao;
    public final ProgressDao historyDao;
    public final ProgressDao watchHistory;

    public EpisodeRepository(ApiService service, ApiService userService, PlayerSettings settings, AppDatabase database) {
        this.service = service;
        this.userService = userService;
        this.settingsManager = settings;
        this.settings = settings;
        this.session = settings;
        this.mediaDao = database.mediaDao();
        this.favoriteDao = mediaDao;
        this.favoritesDao = mediaDao;
        this.movieDao = mediaDao;
        this.streamDao = mediaDao;
        this.favorites = mediaDao;
        this.watchlist = mediaDao;
        this.reviews = mediaDao;
        this.dao = mediaDao;
        this.animeDao = database.animeDao();
        this.watchProgressDao = database.progressDao();
        this.historyDao = watchProgressDao;
        this.watchHistory = watchProgressDao;
        this.api = new ApiFacade(service, userService, "serie");
        this.apiService = api;
        this.catalogApi = api;
        this.reportsApi = api;
        this.subtitlesApi = api;
        this.apiInterface = api;
        this.commentsApi = new ApiFacade(service, userService, "episode");
        this.commentsInterface = new ApiFacade(service, userService, "movie");
    }

    private String code() {
        return settingsManager.getSettings().apiKey;
    }

    public h_2<Filters> loadGenres() {
        return service.getGenresList(code());
    }

    public h_2<Movie> getMovie(Object id, String code) {
        return service.getMediaDetail(String.valueOf(id), code);
    }

    public h_2<Movie> getMovieDetail(Object id) {
        return service.getMediaDetail(String.valueOf(id), code());
    }

    public h_2<Movie> getMovieDetail(Object id, String code) {
        return service.getMediaDetail(String.valueOf(id), code);
    }

    public h_2<Movie> getMovieDetails(Object id) {
        return service.getMediaDetail(String.valueOf(id), code());
    }

    public h_2<Movie> getMovieDetails(Object id, String code) {
        return service.getMediaDetail(String.valueOf(id), code);
    }

    public h_2<Movie> getMediaDetails(Object id) {
        return service.getMediaDetail(String.valueOf(id), code());
    }

    public h_2<Movie> getSerie(Object id) {
        return service.getSeriesShow(String.valueOf(id), code());
    }

    public h_2<Movie> getSerieDetail(Object id) {
        return service.getSeriesShow(String.valueOf(id), code());
    }

    public h_2<Movie> fetchSerie(Object id, String code) {
        return service.getSeriesShow(String.valueOf(id), code);
    }

    public h_2<HomeData> getSuggestions() {
        return service.getSuggestedContent(code());
    }

    /** Rates a movie, series or anime ({@code type}). */
    public h_2<RatingResponse> addRating(String id, double rating, String type) {
        return userService.addMediaRating(id, rating, type);
    }

    /** The resume position stored on this device for a movie or an episode. */
    public LiveData<DownloadProgress> getLocalResume(int id) {
        return watchProgressDao.observe(String.valueOf(id));
    }

    /** The resume position stored on the server for the signed-in user. */
    public h_2<DownloadProgress> getRemoteResume(Object id, String code) {
        return userService.getMoviesResumeShow(String.valueOf(id), code);
    }

    /** Adds the played title to the watch history on this device. */
    public void save(ContentItem item) {
        watchHistory.addToHistory(item);
    }
}
