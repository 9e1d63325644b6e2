package repository;

import app.data.api.ApiFacade;
import app.data.api.ApiService;
import app.model.Filters;
import app.response.HomeData;
import ei.h_2;
import model.Movie;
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

    public EpisodeRepository(ApiService service, ApiService userService, PlayerSettings settings) {
        this.service = service;
        this.userService = userService;
        this.settingsManager = settings;
        this.settings = settings;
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
}
