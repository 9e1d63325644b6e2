package repository;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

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
import model.SerieExtras;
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
    public final ApiFacade mainApi;
    public final ApiFacade requestInterface;
    /** Lists and posts anime episode comments. */
    public final ApiFacade commentFetchService;
    /** Posts episode comments. */
    public final ApiFacade commentsApi;
    public final ApiFacade commentPostService;
    /** Posts movie comments. */
    public final ApiFacade commentsInterface;
    public final PlayerSettings session;
    public final AppDatabase database;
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
    public final AnimeDao cache;
    public final ProgressDao watchProgressDao;
    public final ProgressDao historyDao;
    public final ProgressDao watchHistory;

    /** The ids of the titles this device has rated. */
    public final SharedPreferences prefs;
    /** The media records of the episode downloads (dd.b_2), kept on this device. */
    public final dd.DownloadRecords mainDao;

    public EpisodeRepository(ApiService service, ApiService userService, PlayerSettings settings, AppDatabase database,
            SharedPreferences prefs) {
        this.prefs = prefs;
        this.mainDao = new dd.DownloadRecords(prefs);
        this.service = service;
        this.userService = userService;
        this.settingsManager = settings;
        this.settings = settings;
        this.session = settings;
        this.database = database;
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
        this.cache = animeDao;
        this.watchProgressDao = database.progressDao();
        this.historyDao = watchProgressDao;
        this.watchHistory = watchProgressDao;
        this.api = new ApiFacade(service, userService, "anime");
        this.apiService = api;
        this.catalogApi = api;
        this.reportsApi = api;
        this.subtitlesApi = api;
        this.apiInterface = api;
        this.mainApi = api;
        this.requestInterface = api;
        this.commentFetchService = new ApiFacade(service, userService, "episodeAnime");
        this.commentsApi = new ApiFacade(service, userService, "episode");
        this.commentPostService = commentFetchService;
        this.commentsInterface = new ApiFacade(service, userService, "movie");
    }

    static final String RATED_IDS = "rated_ids";

    /** The lists' page size, as the server pages them. */
    public static final int PAGE_SIZE = 12;

    private String code() {
        return settingsManager.getSettings().apiKey;
    }

    public h_2<Filters> loadGenres() {
        return service.getGenresList(code());
    }

    public h_2<Movie> getMovie(Object id, String code) {
        return service.getMediaDetail(String.valueOf(id), code);
    }

    /**
     * The featured movie with its videos (media/detail/{id}/{code}), for the featured card's play button; the {code}
     * is the settings' code (the caller's second value, the user's token, is not part of the path).
     */
    public h_2<Movie> getSeasonEpisodes(String id, String token) {
        return service.getMediaDetail(id, code());
    }

    /** The movie of a tapped row of the player's list (app.player.ads.MoviesAdapter), with its videos. */
    public h_2<Movie> trackMovieView(String id, String code) {
        return service.getMediaDetail(id, code);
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

    /** The featured card's movie (ClickActionListener 1); the caller's second value, the user's token, isn't the {code}. */
    public h_2<Movie> getMovieDetails(Object id, String token) {
        return service.getMediaDetail(String.valueOf(id), code());
    }

    public h_2<Movie> getMediaDetails(Object id) {
        return service.getMediaDetail(String.valueOf(id), code());
    }

    /** The featured title behind a watchlist toggle, before its favourite state is switched. */
    public h_2<Movie> toggleWatchlist(Object id, String code) {
        return service.getMediaDetail(String.valueOf(id), code);
    }

    public h_2<Movie> getSerie(Object id) {
        return service.getSeriesShow(String.valueOf(id), code());
    }

    /** A featured card's series, with its seasons and their episodes (SwitchClickListener 4). */
    public h_2<Movie> getEpisodes(String featuredId) {
        return getSerie(featuredId);
    }

    public h_2<Movie> getSerieDetail(Object id) {
        return service.getSeriesShow(String.valueOf(id), code());
    }

    /** The series (series/show/{id}/{code}) as LiveData: the series screen's resume line in fetch mode 1. */
    public LiveData<Movie> observeSerie(int id) {
        androidx.lifecycle.MutableLiveData<Movie> serie = new androidx.lifecycle.MutableLiveData<>();
        service.getSeriesShow(String.valueOf(id), code()).g(ui.a_2.b).c(new io.reactivex.rxjava3.core.Observer<Movie>() {
            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            }

            @Override
            public void onNext(Movie value) {
                serie.postValue(value);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        return serie;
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

    /** A home row's full list, paged (media/{type}/{code}: "topteen", "trending", ...). */
    public LiveData<PagedList<Movie>> mediaList(String type) {
        return ListPageSource.list(page -> ListPageSource.body(service.getMediaByType(type, code(), page)).getData());
    }

    /** A network's titles, paged (networks/media/show/{id}/{code}). */
    public LiveData<PagedList<Movie>> networkList(Object networkId) {
        return ListPageSource.list(page -> ListPageSource.body(service.getNetworkMediaShow(String.valueOf(networkId), code(), page)).getData());
    }

    /** The resume position stored on this device for a movie or an episode. */
    public LiveData<DownloadProgress> getLocalResume(int id) {
        return watchProgressDao.observe(String.valueOf(id));
    }

    public LiveData<DownloadProgress> getEpisodeLiveData(Integer episodeId) {
        return watchProgressDao.observe(String.valueOf(episodeId));
    }

    public LiveData<DownloadProgress> observeEpisodes(int episodeId) {
        return watchProgressDao.observe(String.valueOf(episodeId));
    }

    /** The episode's resume position stored on the server (the player's episode rows). */
    public h_2<DownloadProgress> fetchEpisodeLinks(String episodeId, String code) {
        return userService.getMoviesResumeShow(episodeId, code);
    }

    /** Removes a series from the watchlist on this device; emits its id once it is gone. */
    public h_2<String> delete(String id) {
        return h_2.from(io.reactivex.rxjava3.core.Observable.fromCallable(() -> {
            watchlist.deleteSerie(id);
            return id;
        }));
    }

    /** Adds a series to the watchlist on this device. */
    public void insert(SerieExtras serie) {
        watchlist.insert(serie);
    }

    /** The resume position stored on the server for the signed-in user. */
    public h_2<DownloadProgress> getRemoteResume(Object id, String code) {
        return userService.getMoviesResumeShow(String.valueOf(id), code);
    }

    /** Adds the played title to the watch history on this device. */
    public void save(ContentItem item) {
        watchHistory.addToHistory(item);
    }

    /** Remembers that this title was rated from this device. */
    public void saveRating(String mediaId) {
        Set<String> rated = new HashSet<>(prefs.getStringSet(RATED_IDS, Collections.emptySet()));
        rated.add(mediaId);
        prefs.edit().putStringSet(RATED_IDS, rated).apply();
    }
}
