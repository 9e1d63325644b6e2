package app.data.api;

import java.util.List;

import account.SubscriptionStatus;
import account.UserData;
import app.model.PagedResponse;
import app.response.HomeData;
import comments.Comment;
import episodes.MediaLink;
import ei.h_2;
import id.SimilarAnimeModel;
import languages.Language;
import model.Movie;
import network.UploadBody;
import okhttp3.MultipartBody;
import playback.DownloadProgress;
import reports.ReportResult;
import retrofit2.HttpException;
import retrofit2.Response;
import http.Call;
import io.reactivex.rxjava3.core.Observable;
import search.SearchResult;
import subtitles.SubtitleEntry;
import tokens.LoginResponse;
import watchlist.WatchlistResult;

/**
 * The API calls in the forms that the repositories' callers make them (repository.api.getComments(id, code) ...),
 * each over one ApiService endpoint: the catalogue through {@code service} (app token), the signed-in user's calls
 * through {@code userService} (the session's token). {@code kind} is the content a repository field posts comments for:
 * "movie", "serie", "anime", "episode" or "episodeAnime".
 */
public final class ApiFacade {

    public final ApiService service;
    public final ApiService userService;
    public final String kind;

    public ApiFacade(ApiService service, ApiService userService, String kind) {
        this.service = service;
        this.userService = userService;
        this.kind = kind;
    }

    // Catalogue

    /** HomeViewModel.search: the key first, then the query; the search endpoint takes no filter. */
    public h_2<SearchResult> getHome(String code, String query, String filter) {
        return service.search(query, code);
    }

    public h_2<SearchResult> search(String query, String code) {
        return service.search(query, code);
    }

    public h_2<HomeData> getSuggestedContent(String code) {
        return service.getSuggestedContent(code);
    }

    public h_2<HomeData> getUpcoming(String code) {
        return service.getUpcomingLatest(code);
    }

    public h_2<HomeData> getStreaming(String code) {
        return service.getMobileMedia(code);
    }

    public h_2<HomeData> getSeasons(String seasonId, String code) {
        return service.getSeriesSeason(seasonId, code);
    }

    public h_2<HomeData> getAnimeSeasons(String seasonId, String code) {
        return service.getAnimeSeason(seasonId, code);
    }

    /** The episode (with its streams) that a series' stream id names. */
    public h_2<HomeData> getEpisodeStream(String episodeTmdb, String code) {
        return service.getSeriesEpisodeShow(episodeTmdb, code);
    }

    public h_2<HomeData> getAnimeEpisodeStreams(String episodeTmdb, String code) {
        return service.getAnimeEpisodeShow(episodeTmdb, code);
    }

    public h_2<PagedResponse> getMoviesByGenre(Integer genreId, String code, int page) {
        return service.getMoviesGenreShow(genreId, code, page);
    }

    public h_2<PagedResponse> getSeriesByGenre(Integer genreId, String code, int page) {
        return service.getSeriesGenreShowPlayer(genreId, code, page);
    }

    public h_2<PagedResponse> getAnimesByGenre(Integer genreId, String code, int page) {
        return service.getAnimeGenreShowPlayer(genreId, code, page);
    }

    public h_2<PagedResponse> getStreamingByGenre(Integer categoryId, String code) {
        return service.getStreamingCategoryShow(categoryId, code);
    }

    public h_2<Movie> getSerieById(Object serieId, String code) {
        return service.getSeriesShow(String.valueOf(serieId), code);
    }

    public h_2<Movie> fetchAnime(Object animeId, String code) {
        return service.getAnimeShow(String.valueOf(animeId), code);
    }

    /** A series' related titles. */
    public h_2<HomeData> fetchDetails(int serieId, String code) {
        return service.getSeriesRelateds(serieId, code);
    }

    /** A live channel's related channels. */
    public h_2<HomeData> getStreamingDetail(int streamId, String code) {
        return service.getStreamingRelateds(streamId, code);
    }

    /** The latest titles (the home answer's rows; the player's up-next box). */
    public h_2<HomeData> getLatest(String code) {
        return service.getMobileMedia(code);
    }

    /** A series' or anime's cast (the movie database's credits), for the IMDB provider. */
    public h_2<SimilarAnimeModel> fetchSimilar(int tmdbId, String key) {
        return service.getTvCredits(tmdbId, key);
    }

    public h_2<SimilarAnimeModel> getSimilarAnime(int tmdbId, String key) {
        return service.getTvCredits(tmdbId, key);
    }

    /** A cast member's external ids (the cast screen's fetchById). */
    public h_2<SimilarAnimeModel> fetchById(int castId, String key) {
        return service.getPersonExternalIds(castId, key);
    }

    // Comments

    /** An episode's comments. */
    public h_2<HomeData> getComments(int episodeId, String code) {
        return service.getEpisodesComments(episodeId, code);
    }

    /** An episode's comments (the series episodes list reloads them after a post). */
    public h_2<HomeData> getById(int episodeId, String code) {
        return service.getEpisodesComments(episodeId, code);
    }

    /** An anime episode's comments. */
    public h_2<HomeData> getEpisodeComments(Integer episodeId, String code) {
        return service.getEpisodesAnimesComments(episodeId, code);
    }

    /** A series' comments. */
    public h_2<HomeData> fetchComments(int serieId, String code) {
        return service.getSeriesDetailComments(serieId, code);
    }

    /** An anime's comments (AnimeViewModel.loadEpisodes reloads them after a post). */
    public h_2<HomeData> getEpisodes(int animeId, String code) {
        return service.getAnimeDetailComments(animeId, code);
    }

    public h_2<HomeData> getAnimeComments(int animeId, String code) {
        return service.getAnimeDetailComments(animeId, code);
    }

    /** Posts a comment on the content this field is for. */
    public h_2<Comment> addComment(String message, String id) {
        switch (kind) {
            case "movie":
                return userService.addMediaComment(message, id);
            case "anime":
                return userService.addAnimeComment(message, id);
            case "episode":
                return userService.addEpisodeComment(message, id);
            case "episodeAnime":
                return userService.addAnimeEpisodeComment(message, id);
            default:
                return userService.addSeriesComment(message, id);
        }
    }

    // Reports

    public h_2<ReportResult> sendReport(String code, String title, String message) {
        return service.sendReport(code, title, message);
    }

    /** The details screens' report: their first value is the user's token or id (the interceptor sends the token), not the {code}. */
    public h_2<ReportResult> report(String user, String title, String message) {
        return service.sendReport(ug.AppConfig.apiKey, title, message);
    }

    // Favourites (the user's online list)

    /** The series screen's add; a title of another type goes to its own list (addFavorite(id, type)). */
    public h_2<WatchlistResult> addFavorite(String id) {
        return addFavorite(id, "serie");
    }

    public h_2<WatchlistResult> removeFavorite(String id) {
        return removeFavorite(id, "serie");
    }

    /** Adds a title to the user's list of its type: "movie", "anime", "streaming", else "serie". */
    public h_2<WatchlistResult> addFavorite(String id, String type) {
        return "movie".equals(type) ? userService.addMovieToFavorites(id)
                : "anime".equals(type) ? userService.addAnimeToFavorites(id)
                : "streaming".equals(type) ? userService.addStreamingToFavorites(id)
                : userService.addSerieToFavorites(id);
    }

    public h_2<WatchlistResult> removeFavorite(String id, String type) {
        return "movie".equals(type) ? userService.removeMovieFromFavorites(id)
                : "anime".equals(type) ? userService.removeAnimeFromFavorites(id)
                : "streaming".equals(type) ? userService.removeStreamingFromFavorites(id)
                : userService.removeSerieFromFavorites(id);
    }

    /** Takes a title off the user's list (the library screen). */
    public h_2<WatchlistResult> removeMedia(String id) {
        return userService.removeMovieFromFavorites(id);
    }

    /** Puts a series on the user's list (the home's featured series card). */
    public h_2<WatchlistResult> addToWatchlist(String id) {
        return userService.addSerieToFavorites(id);
    }

    public h_2<WatchlistResult> removeFromWatchlist(String id) {
        return userService.removeSerieFromFavorites(id);
    }

    public h_2<WatchlistResult> checkFavorite(String animeId) {
        return userService.isAnimeInFavorites(animeId);
    }

    public h_2<WatchlistResult> getFavoriteState(int animeId, String code) {
        return userService.isAnimeInFavorites(String.valueOf(animeId));
    }

    /** The streaming details screen's online-favourite check. */
    public h_2<WatchlistResult> checkWatchlist(String streamId) {
        return userService.isStreamingInFavorites(streamId);
    }

    /** The media behind a featured item, before its streams are offered. */
    public h_2<Movie> checkWatchlist(String id, String code) {
        return service.getMediaDetail(id, code);
    }

    // Account

    public h_2<SubscriptionStatus> isSubscribed() {
        return userService.isSubscribed();
    }

    public h_2<models.WatchlistResult> isExpired() {
        return userService.isExpired();
    }

    public h_2<UserData> cancelSubscription() {
        return userService.cancelSubscription();
    }

    public h_2<UserData> cancelSubscriptionPaypal() {
        return userService.cancelSubscriptionPaypal();
    }

    /** Adds the paid plan to the user (stripe token, plan id, price, pack name, duration). */
    public Call<UserData> createPaypalSubscription(String token, String planId, String price, String packName, String duration) {
        return userService.addPlanToUser(token, planId, price, packName, duration);
    }

    public Call<UserData> updatePaypalSubscription(String packId, String transactionId, String packName, String duration, String type) {
        return userService.updatePaypalSubscription(packId, transactionId, packName, duration, type);
    }

    public h_2<UserData> logout() {
        return userService.logout();
    }

    /** The series screen's favourite check. */
    public h_2<WatchlistResult> fetchUser(String serieId) {
        return fetchUser(serieId, "serie");
    }

    /** Whether a title is on the user's list of its type (as addFavorite(id, type)). */
    public h_2<WatchlistResult> fetchUser(String id, String type) {
        return "movie".equals(type) ? userService.isMovieInFavorites(id)
                : "anime".equals(type) ? userService.isAnimeInFavorites(id)
                : "streaming".equals(type) ? userService.isStreamingInFavorites(id)
                : userService.isSerieInFavorites(id);
    }

    public Call<UserData> updateAvatar(MultipartBody.Part avatar) {
        return userService.updateAvatar(avatar);
    }

    public Call<UserData> updateAvatar(UploadBody.ResponseCallback avatar) {
        return userService.updateAvatar(avatar.part);
    }

    /** Sends the verification e-mail again; the answer is the user's state. */
    public Call<UserData> checkStatus() {
        return userService.resendEmail();
    }

    public h_2<LoginResponse> register(String name, String email, String password) {
        return userService.register(name, email, password);
    }

    /** Signs in with the Facebook account's token (the device identifier and account id stay on the device). */
    public h_2<LoginResponse> socialLogin(String deviceIdentifier, String accountId, String token) {
        Call<LoginResponse> call = userService.loginWithFacebook(token);
        return h_2.from(Observable.fromCallable(() -> {
            Response<LoginResponse> response = call.execute();
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }
            return response.body();
        }));
    }

    public Call<LoginResponse> passwordReset(String email, String token, String password, String passwordConfirmation) {
        return userService.resetPassword(token, email, password, passwordConfirmation);
    }

    /** Adds this device to the user's devices. */
    public h_2<UserData> updateDevice(String serialNumber, String model, String name) {
        return userService.createUserDevice(serialNumber, model, name);
    }

    public h_2<UserData> createProfile(String name) {
        return userService.createUserProfile(name);
    }

    // Languages and subtitles

    public h_2<List<Language>> getSubtitleLanguages(String key) {
        return service.getLanguages(key);
    }

    public h_2<List<Language>> fetchLanguages(String key) {
        return service.getLanguages(key);
    }

    public h_2<MediaLink> getSerieSubtitles(String episodeImdb, String code) {
        return service.getSeriesSubtitle(episodeImdb, code);
    }

    public h_2<MediaLink> getAnimeSubtitles(String episodeImdb, String code) {
        return service.getAnimeSubtitle(episodeImdb, code);
    }

    public h_2<MediaLink> getEpisodeSubtitles(String episodeImdb, String code) {
        return service.getSeriesSubtitle(episodeImdb, code);
    }

    public h_2<MediaLink> getAnimeEpisodeSubtitles(String episodeImdb, String code) {
        return service.getAnimeSubtitle(episodeImdb, code);
    }

    // Resume positions

    /** Stores the signed-in profile's position in a movie or an episode. */
    public h_2<DownloadProgress> saveResume(String code, int profileId, String tmdb, int window, int position, int duration,
            String deviceId) {
        return userService.sendMovieResume(code, profileId, tmdb, window, position, duration, deviceId);
    }

    public h_2<List<SubtitleEntry>> searchSubtitles(String imdbId) {
        return service.searchByImdbId(imdbId);
    }

    public h_2<List<SubtitleEntry>> searchMovieSubtitles(String imdbId) {
        return service.searchByImdbId(imdbId);
    }

    public h_2<List<SubtitleEntry>> searchEpisodeSubtitles(String episode, String imdbId, String season) {
        return service.searchEpisode(episode, imdbId, season);
    }
}
