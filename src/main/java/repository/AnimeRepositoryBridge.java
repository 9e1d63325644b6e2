package repository;

import app.data.api.ApiFacade;
import app.data.api.ApiService;
import app.data.local.db.AnimeDao;
import app.data.local.db.AppDatabase;
import ei.h_2;
import model.Movie;
import search.SearchResult;
import settings.PlayerSettings;

/**
 * The anime repository: anime details and search, with the code read from the settings at each call.
 */
public class AnimeRepositoryBridge {

    public final ApiService service;
    public final PlayerSettings settingsManager;
    public final ApiFacade apiService;
    public final ApiFacade requestInterface;
    public final ApiFacade tmdbService;
    /** The anime favourites stored on this device. */
    public final AnimeDao animeDao;

    public AnimeRepositoryBridge(ApiService service, ApiService userService, PlayerSettings settings, AppDatabase database) {
        this.service = service;
        this.settingsManager = settings;
        this.animeDao = database.animeDao();
        this.apiService = new ApiFacade(service, userService, "anime");
        this.requestInterface = apiService;
        this.tmdbService = apiService;
    }

    public h_2<Movie> getAnime(Object id) {
        return service.getAnimeShow(String.valueOf(id), settingsManager.getSettings().apiKey);
    }

    /** A movie with its videos (media/detail/{id}/{code}): the player's list row that switches to it. */
    public h_2<Movie> getMovie(Object id) {
        return service.getMediaDetail(String.valueOf(id), settingsManager.getSettings().apiKey);
    }

    public h_2<SearchResult> search(String query) {
        return service.search(query, settingsManager.getSettings().apiKey);
    }
}
