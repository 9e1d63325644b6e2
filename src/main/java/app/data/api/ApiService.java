/*
 * Declares the backend's HTTP endpoints as a Retrofit interface: callers invoke a method and
 * Retrofit builds the request from its annotations. The annotations give the verb and the relative
 * path, fill {placeholders} from @Path arguments, add query strings from @Query, and build form or
 * multipart bodies from @Field and @Part. Most content calls end in a caller-supplied {code}
 * segment, and list calls add a page query. Each method returns either an h_2 or a Call around the
 * parsed response type. Several URLs are declared twice with different response or parameter
 * types, and the method called decides how the reply is parsed.
 */
package app.data.api;

import ei.h_2;

import java.util.List;

import account.DeletionResponse;
import tokens.LoginResponse;
import responses.RatingResponse;
import account.SubscriptionStatus;
import account.UserData;
import ads.AdsConfig;
import app.model.Filters;
import app.model.PagedResponse;
import app.response.HomeData;
import credits.CastDetails;
import id.SimilarAnimeModel;
import comments.Comment;
import episodes.Episode;
import episodes.MediaLink;
import content.MediaPage;
import external.ExternalIds;
import languages.Language;
import subtitles.SubtitleEntry;
import model.Movie;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import reports.ReportResult;
import http.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import search.SearchResult;
import settings.Settings;
import streams.StreamInfo;
import suggest.SuggestResult;
import releases.UpcomingItem;
import playback.DownloadProgress;
import watchlist.WatchlistResult;

/**
 * The wrapper, h_2 or Call, is fixed per method, so a caller must handle whichever one the
 * declaration names. Paths have no leading slash and resolve against the base URL set where the
 * interface is created.
 */
public interface ApiService {

    // Authentication
    @FormUrlEncoded
    @POST("login")
    h_2<LoginResponse>
    login(@Field("username") String username, @Field("password") String password);

    /**
     * The social sign-ins post only the provider token as the form field token and parse the same
     * LoginResponse as username and password login.
     */
    @FormUrlEncoded
    @POST("social/loginGoogle")
    Call<LoginResponse> loginWithGoogle(@Field("token") String token);

    @FormUrlEncoded
    @POST("social/loginFacebook")
    Call<LoginResponse> loginWithFacebook(@Field("token") String token);


    @FormUrlEncoded
    @POST("register")
    h_2<LoginResponse> register(@Field("name") String name,
                        @Field("email") String email,
                        @Field("password") String password);

    @FormUrlEncoded
    @POST("password/email")
    Call<LoginResponse> sendPasswordResetEmail(@Field("email") String email);

    /**
     * The new password is sent twice, under password and password_confirmation, next to the token
     * and email form fields.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<LoginResponse>
    resetPassword(@Field("token") String token,
                                  @Field("email") String email,
                                  @Field("password") String password,
                                  @Field("password_confirmation") String confirmPassword);



    // Config
    @GET("configuration/languages")
    h_2<List<Language>> getLanguages(@Query("api_key") String api_key);

    /**
     * The genre, network and category lists return the same Filters type and differ only in the
     * path prefix; code fills the last segment.
     */
    @GET("genres/list/{code}")
    h_2<Filters> getGenresList(@Path("code") String code);

    @GET("networks/lists/{code}")
    h_2<Filters> getNetworksLists(@Path("code") String code);

    @GET("categories/list/{code}")
    h_2<Filters> getCategoriesList(@Path("code") String code);

    @GET("ads")
    h_2<AdsConfig> getAds();

    /**
     * The plan list is parsed into HomeData, the same container the related, suggested and comment
     * lists use.
     */
    @GET("plans/plans/{code}")
    h_2<HomeData> getPlans(@Path("code") String code);

    @GET("settings/{code}")
    h_2<Settings> getSettings(@Path("code") String code);

    // Media
    @GET("media/{type}/{code}")
    Call<MediaPage> getMediaByType(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * An int path value is written as decimal text, e.g. id 42 with code x gives
     * media/relateds/42/x.
     */
    @GET("media/relateds/{id}/{code}")
    h_2<HomeData> getMediaRelateds(
            @Path("id") int id,
            @Path("code") String code
    );

    @GET("media/suggestedcontent/{code}")
    h_2<HomeData> getSuggestedContent(@Path("code") String code);

    @GET("media/randomMovie/{code}")
    h_2<Movie> getRandomMovie(@Path("code") String code);

    @GET("media/detail/comments/{id}/{code}")
    h_2<HomeData> getMediaDetailComments(
            @Path("id") int id,
            @Path("code") String code
    );

    /**
     * The media id goes in the form field movie_id. The episode, series and anime comment methods
     * reuse that field name for their own ids.
     */
    @FormUrlEncoded
    @POST("media/addcomment")
    h_2<Comment> addMediaComment(
            @Field("comments_message") String message,
            @Field("movie_id") String mediaId
    );

    /**
     * The double rating is sent as its decimal text, e.g. 4.5 becomes rating=4.5 in the
     * url-encoded body, next to media_id and type.
     */
    @FormUrlEncoded
    @POST("media/addrating")
    h_2<RatingResponse> addMediaRating(
            @Field("media_id") String mediaId,
            @Field("rating") double rating,
            @Field("type") String type
    );

    /**
     * A DELETE with no body: the movie_id path value picks the comments, and the reply is parsed
     * as WatchlistResult.
     */
    @DELETE("media/delete/comments/{movie_id}")
    h_2<WatchlistResult> deleteMediaComments(@Path("movie_id") String movieId);

    @GET("upcoming/latest/{code}")
    h_2<HomeData> getUpcomingLatest(@Path("code") String code);

    @GET("upcoming/show/{id}/{code}")
    h_2<UpcomingItem> getUpcomingShow(
            @Path("id") int id,
            @Path("code") String code
    );

    // Movies
    @GET("movies/latestadded/{code}")
    Call<PagedResponse>
    getMoviesLatestAdded(@Path("code") String code, @Query("page") int page);

    /**
     * The movie, series and anime listings take a primitive int page, so a page value is always
     * sent, e.g. page 2 gives movies/byviews/{code}?page=2.
     */
    @GET("movies/byviews/{code}")
    Call<PagedResponse>
    getMoviesByViews(@Path("code") String code, @Query("page") int page);

    @GET("movies/byrating/{code}")
    Call<PagedResponse>
    getMoviesByRating(@Path("code") String code, @Query("page") int page);

    @GET("movies/byyear/{code}")
    Call<PagedResponse>
    getMoviesByYear(@Path("code") String code, @Query("page") int page);

    /**
     * The id is a String, so it is placed in the path as given, with no numeric conversion.
     */
    @GET("movies/resume/show/{id}/{code}")
    h_2<DownloadProgress> getMoviesResumeShow(
            @Path("id") String id,
            @Path("code") String code
    );

    /**
     * Mixes a path value with form fields: code goes into the URL, while the resume id, window,
     * position, duration, tmdb and deviceId travel in the url-encoded body.
     */
    @FormUrlEncoded
    @POST("movies/sendResume/{code}")
    h_2<DownloadProgress> sendMovieResume(
            @Path("code") String code,
            @Field("user_resume_id") int userResumeId,
            @Field("tmdb") String tmdb,
            @Field("resumeWindow") int resumeWindow,
            @Field("resumePosition") int resumePosition,
            @Field("movieDuration") int movieDuration,
            @Field("deviceId") String deviceId
    );

    // Series
    @GET("series/latestadded/{code}")
    Call<PagedResponse> getSeriesLatestAdded(@Path("code") String code, @Query("page") int page);

    @GET("series/byviews/{code}")
    Call<PagedResponse> getSeriesByViews(@Path("code") String code, @Query("page") int page);

    @GET("series/byrating/{code}")
    Call<PagedResponse> getSeriesByRating(@Path("code") String code, @Query("page") int page);

    @GET("series/byyear/{code}")
    Call<PagedResponse> getSeriesByYear(
            @Path("code") String code,
            @Query("page") int page
    );

    /**
     * Season ids are Strings here, unlike the int ids of the related and comment calls.
     */
    @GET("series/season/{seasons_id}/{code}")
    h_2<HomeData> getSeriesSeason(
            @Path("seasons_id") String seasonId,
            @Path("code") String code
    );

    // Animes
    @GET("animes/latestadded/{code}")
    Call<PagedResponse>
    getAnimesLatestAdded(@Path("code") String code, @Query("page") int page);

    @GET("animes/byviews/{code}")
    Call<PagedResponse>
    getAnimesByViews(@Path("code") String code, @Query("page") int page);

    @GET("animes/byrating/{code}")
    Call<PagedResponse> getAnimesByRating(@Path("code") String code, @Query("page") int page);

    @GET("animes/byyear/{code}")
    Call<PagedResponse> getAnimesByYear(@Path("code") String code, @Query("page") int page);

    @GET("animes/season/{seasons_id}/{code}")
    h_2<HomeData> getAnimeSeason(
            @Path("seasons_id") String seasonId,
            @Path("code") String code
    );

    /**
     * Returns a single Movie, like the series and stream show calls, rather than a HomeData list.
     */
    @GET("animes/show/{id}/{code}")
    h_2<Movie> getAnimeShow(
            @Path("id") String id,
            @Path("code") String code
    );

    @GET("animes/showEpisodeNotif/{id}/{code}")
    h_2<HomeData> showAnimeEpisodeNotif(
            @Path("id") String id,
            @Path("code") String code
    );

    /**
     * Anime detail comments live under media/animes, unlike the plain media/detail comments path
     * above.
     */
    @GET("media/animes/detail/comments/{id}/{code}")
    h_2<HomeData> getAnimeDetailComments(
            @Path("id") int id,
            @Path("code") String code
    );

    @FormUrlEncoded
    @POST("media/animes/addcomment")
    h_2<Comment> addAnimeComment(@Field("comments_message") String message, @Field("movie_id") String mediaId);

    @GET("animes/relateds/{id}/{code}")
    h_2<HomeData> getAnimesRelateds(
            @Path("id") int id,
            @Path("code") String code
    );

    // Seasons
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<Episode> getAnimeSeasons(
            @Path("seasons_id") String seasonsId,
            @Path("code") String code,
            @Query("page") Integer page
    );

    // Genres
    @GET("genres/animes/all/{code}")
    Call<PagedResponse> getAnimesGenreAll(
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * page is a boxed Integer: Retrofit leaves a null page out of the query string and appends
     * page=N otherwise.
     */
    @GET("genres/animes/show/{id}/{code}")
    Call<PagedResponse> getAnimesGenreShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Retrofit rejects a null path value with an IllegalArgumentException, so the Integer id must
     * be non-null. The primitive page is always sent.
     */
    @GET("genres/animes/showPlayer/{id}/{code}")
    h_2<PagedResponse> getAnimeGenreShowPlayer(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page
    );

    @GET("genres/movies/all/{code}")
    Call<PagedResponse> getMoviesGenreAll(
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Same shape as the anime showPlayer call: a non-null Integer id, and a page that is always
     * sent.
     */
    @GET("genres/movies/show/{id}/{code}")
    h_2<PagedResponse> getMoviesGenreShow(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page
    );

    // Episodes
    @GET("animes/episode/{episode_imdb}/{code}")
    h_2<StreamInfo> getAnimeEpisode(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code
    );

    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    h_2<HomeData> getAnimeEpisodeShow(
            @Path("episode_tmdb") String episodeTmdb,
            @Path("code") String code
    );

    /**
     * The URL comes only from the annotation string, so this path must match the server as
     * written, whatever the method is named.
     */
    @GET("animes/substitle/{episode_imdb}/{code}")
    h_2<MediaLink> getAnimeSubtitle(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code
    );

    @GET("media/episodes/comments/{id}/{code}")
    h_2<HomeData> getEpisodesComments(
            @Path("id") int id,
            @Path("code") String code
    );

    /**
     * The same URL is declared again just below with a CommentsResponse result. Which method is
     * called decides how the reply is parsed.
     */
    @GET("media/episodesanimes/comments/{id}/{code}")
    h_2<HomeData> getEpisodesAnimesComments(
            @Path("id") int id,
            @Path("code") String code
    );

    /** The same answer read as the anime episode rows' comments observer reads it (app.listeners.CommentsObserver2). */
    @GET("media/episodesanimes/comments/{id}/{code}")
    h_2<responses.CommentsResponse> getAnimeEpisodeComments(
            @Path("id") int id,
            @Path("code") String code
    );

    /**
     * Episode ids travel in the movie_id form field, the same name the media comment call uses.
     */
    @FormUrlEncoded
    @POST("media/episode/addcomment")
    h_2<Comment> addEpisodeComment(@Field("comments_message") String message, @Field("movie_id") String episodeId);

    @FormUrlEncoded
    @POST("media/episodeAnime/addcomment")
    h_2<Comment> addAnimeEpisodeComment(@Field("comments_message") String message, @Field("movie_id") String episodeId);

    // Account
    @GET("account/isSubscribed")
    h_2<SubscriptionStatus> isSubscribed();

    /**
     * Both cancellation calls are parameterless GETs that return the updated UserData.
     */
    @GET("cancelSubscription")
    h_2<UserData> cancelSubscription();

    @GET("cancelSubscriptionPaypal")
    h_2<UserData> cancelSubscriptionPaypal();

    /**
     * Every Stripe value, the price included, is sent as a String form field.
     */
    @FormUrlEncoded
    @POST("addPlanToUser")
    Call<UserData> addPlanToUser(
            @Field("stripe_token") String stripeToken,
            @Field("stripe_plan_id") String stripePlanId,
            @Field("stripe_plan_price") String stripePlanPrice,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration
    );

    @FormUrlEncoded
    @POST("updatePaypal")
    Call<UserData> updatePaypalSubscription(
            @Field("pack_id") String packId,
            @Field("transaction_id") String transactionId,
            @Field("pack_name") String packName,
            @Field("pack_duration") String packDuration,
            @Field("type") String type
    );

    /**
     * A POST with no parameters. Retrofit sends an empty body for it.
     */
    @POST("email/resend")
    Call<UserData> resendEmail();

    /**
     * Two methods share PUT account/update. This one also sends password, while the next sends
     * only name and email, so the password field is absent there.
     */
    @FormUrlEncoded
    @PUT("account/update")
    Call<UserData> updateAccount(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );

    @FormUrlEncoded
    @PUT("account/update")
    Call<UserData> updateAccountDetails(
            @Field("name") String name,
            @Field("email") String email
    );

    // User Profiles
    @GET("user")
    h_2<UserData> getUser();

    @Multipart
    @POST("user/avatar")
    Call<UserData> updateAvatar(@Part MultipartBody.Part avatar);

    /**
     * avatar names itself, while id and id2 are RequestBody parts named by their annotations.
     */
    @Multipart
    @POST("user/avatarProfile")
    h_2<UserData>
    updateAvatarProfile(@Part MultipartBody.Part avatar,
                              @Part("id") RequestBody id,
                              @Part("id2") RequestBody id2);

    @FormUrlEncoded
    @POST("user/profile/create")
    h_2<UserData> createUserProfile(@Field("name") String name);

    /**
     * Profile and device deletion both pass the id as a path value and parse DeletionResponse.
     */
    @DELETE("user/profile/delete/{profile_id}")
    h_2<DeletionResponse> deleteUserProfile(@Path("profile_id") String profileId);

    @FormUrlEncoded
    @POST("user/device/create")
    h_2<UserData> createUserDevice(
            @Field("serial_number") String serialNumber,
            @Field("model") String model,
            @Field("name") String name
    );

    @DELETE("user/device/delete/{id}")
    h_2<DeletionResponse> deleteUserDevice(@Path("id") String id);

    @PUT("account/phone/update")
    @FormUrlEncoded
    h_2<UserData> updatePhone(@Field("id") String phoneNumber);

    // Password Check
    @FormUrlEncoded
    @POST("passwordcheck")
    h_2<WatchlistResult>
    checkAppPassword(@Field("app_password") String password);

    /**
     * The suggest and report calls send the same title and message fields and differ only in path
     * and response type.
     */
    @FormUrlEncoded
    @POST("suggest/{code}")
    h_2<SuggestResult>
    suggestContent(@Path("code") String code,
                   @Field("title") String title,
                   @Field("message") String message);

    @FormUrlEncoded
    @POST("report/{code}")
    h_2<ReportResult>
    sendReport(@Path("code") String code,
               @Field("title") String title,
               @Field("message") String message);

    @GET("user/logout")
    h_2<UserData> logout();



    /**
     * The search text goes into the path and is percent-encoded, e.g. star wars with code x gives
     * search/star%20wars/x. A slash in it becomes %2F rather than splitting the path.
     */
    @GET("search/{id}/{code}")
    h_2<SearchResult> search(@Path("id") String id, @Path("code") String code);


    // Search
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    h_2<List<SubtitleEntry>> searchEpisode(
            @Path("epnumber") String episode,
            @Path("imdb") String imdbId,
            @Path("seasonnumber") String season
    );

    /**
     * Like searchEpisode above, this sends a fixed User-Agent that Retrofit sets before any OkHttp
     * interceptor runs. Placeholders may sit inside a segment, e.g. episode 2, imdb abc and season
     * 1 give search/episode-2/imdbid-abc/season-1.
     */
    @Headers("User-Agent: TemporaryUserAgent")
    @GET("search/imdbid-{imdb}")
    h_2<List<SubtitleEntry>> searchByImdbId(
            @Path("imdb") String imdbId
    );



    // Genres by type
    @GET("genres/{type}/all/{code}")
    Call<PagedResponse> getGenreAllByType(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * Same URL as getGenreAllByType above, read as CastDetails instead of PagedResponse.
     */
    @GET("genres/{type}/all/{code}")
    Call<CastDetails> getCastsByGenreType(
            @Path("type") String type,
            @Path("code") String code,
            @Query("page") Integer page
    );

    // Subscriptions
    @GET("subscription/checkexpiration")
    h_2<models.WatchlistResult> isExpired();

    /**
     * Named in full, like isExpired's models.WatchlistResult, which is a different class from the
     * imported watchlist.WatchlistResult used elsewhere.
     */
    @GET("purchase/verify/{code}")
    h_2<app.model.verify.VerifyResponse> verifyPurchase(@Path("code") String code);

    @GET("installs/store")
    h_2<Settings> getInstallsStore();

    /**
     * Cast detail uses the same CastDetails type as the genre call that reads the genre list as
     * casts.
     */
    @GET("cast/detail/{id}/{code}")
    h_2<CastDetails> getCastDetail(
            @Path("id") String id,
            @Path("code") String code
    );

    /**
     * Favourites come in add, remove and check triples for streaming, anime, serie and movie, each
     * keyed by the movieid path value. Add is a bodyless POST, remove a DELETE and check a GET,
     * all parsed as WatchlistResult.
     */
    @POST("streaming/addtofav/{movieid}")
    h_2<WatchlistResult> addStreamingToFavorites(@Path("movieid") String id);

    @DELETE("streaming/removefromfav/{movieid}")
    h_2<WatchlistResult> removeStreamingFromFavorites(@Path("movieid") String id);

    @GET("streaming/isMovieFavorite/{movieid}")
    h_2<WatchlistResult> isStreamingInFavorites(@Path("movieid") String id);

    @POST("anime/addtofav/{movieid}")
    h_2<WatchlistResult> addAnimeToFavorites(@Path("movieid") String id);

    @DELETE("anime/removefromfav/{movieid}")
    h_2<WatchlistResult> removeAnimeFromFavorites(@Path("movieid") String id);

    @GET("anime/isMovieFavorite/{movieid}")
    h_2<WatchlistResult> isAnimeInFavorites(@Path("movieid") String id);

    @POST("serie/addtofav/{movieid}")
    h_2<WatchlistResult> addSerieToFavorites(@Path("movieid") String id);

    @DELETE("serie/removefromfav/{movieid}")
    h_2<WatchlistResult> removeSerieFromFavorites(@Path("movieid") String id);

    @GET("serie/isMovieFavorite/{movieid}")
    h_2<WatchlistResult> isSerieInFavorites(@Path("movieid") String id);

    /**
     * The movie triple matches the others, and only the path prefix differs.
     */
    @POST("movie/addtofav/{movieid}")
    h_2<WatchlistResult> addMovieToFavorites(@Path("movieid") String id);

    @DELETE("movie/removefromfav/{movieid}")
    h_2<WatchlistResult> removeMovieFromFavorites(@Path("movieid") String id);

    @GET("movie/isMovieFavorite/{movieid}")
    h_2<WatchlistResult> isMovieInFavorites(@Path("movieid") String id);

    // Streaming
    @GET("media/mobile/{code}")
    h_2<HomeData> getMobileMedia(@Path("code") String code);

    /**
     * Detail is looked up by the tmdb value, while stream show uses id; both return Movie.
     */
    @GET("media/detail/{tmdb}/{code}")
    h_2<Movie> getMediaDetail(
            @Path("tmdb") String tmdb,
            @Path("code") String code
    );

    @GET("stream/show/{id}/{code}")
    h_2<Movie> getStreamShow(
            @Path("id") String id,
            @Path("code") String code
    );

    @GET("streaming/relateds/{id}/{code}")
    h_2<HomeData> getStreamingRelateds(
            @Path("id") int id,
            @Path("code") String code
    );

    /**
     * Same path as getStreamingCategoryShow below. This one takes a String id and an optional
     * page, while the other takes an Integer id and sends no page query.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Call<PagedResponse> getCategoriesStreamingShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("categories/streaming/show/{id}/{code}")
    h_2<PagedResponse> getStreamingCategoryShow(
            @Path("id") Integer id,
            @Path("code") String code
    );


    // Series
    @GET("series/show/{tmdb}/{code}")
    h_2<Movie> getSeriesShow(
            @Path("tmdb") String tmdb,
            @Path("code") String code
    );

    /**
     * The series episode-notification call mirrors the anime one and returns HomeData.
     */
    @GET("series/showEpisodeNotif/{id}/{code}")
    h_2<HomeData> showSeriesEpisodeNotif(
            @Path("id") String id,
            @Path("code") String code
    );

    @GET("series/episodeshow/{episode_tmdb}/{code}")
    h_2<HomeData> getSeriesEpisodeShow(
            @Path("episode_tmdb") String episodeTmdb,
            @Path("code") String code
    );


    @GET("series/relateds/{id}/{code}")
    h_2<HomeData> getSeriesRelateds(
            @Path("id") int id,
            @Path("code") String code
    );

    /**
     * The series episode, subtitle and comment calls mirror the anime ones, with a series/ or
     * media/series prefix.
     */
    @GET("series/episode/{episode_imdb}/{code}")
    h_2<StreamInfo> getSeriesEpisode(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code
    );

    @GET("series/substitle/{episode_imdb}/{code}")
    h_2<MediaLink> getSeriesSubtitle(
            @Path("episode_imdb") String episodeImdb,
            @Path("code") String code
    );

    @GET("media/series/detail/comments/{id}/{code}")
    h_2<HomeData> getSeriesDetailComments(
            @Path("id") int id,
            @Path("code") String code
    );

    /**
     * The series id goes in the movie_id field, like every comment post here.
     */
    @FormUrlEncoded
    @POST("media/series/addcomment")
    h_2<Comment> addSeriesComment(@Field("comments_message") String message, @Field("movie_id") String mediaId);

    @GET("genres/series/all/{code}")
    Call<PagedResponse> getSeriesGenreAll(
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * A String id with an optional boxed page, while the showPlayer variant below takes a non-null
     * Integer id and an always-sent page.
     */
    @GET("genres/series/show/{id}/{code}")
    Call<PagedResponse> getSeriesGenreShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("genres/series/showPlayer/{id}/{code}")
    h_2<PagedResponse> getSeriesGenreShowPlayer(
            @Path("id") Integer id,
            @Path("code") String code,
            @Query("page") int page
    );

    // Filmographie
    @GET("filmographie/detail/{id}/{code}")
    Call<PagedResponse> getFilmographieDetail(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    // Networks
    @GET("networks/media/show/{id}/{code}")
    Call<PagedResponse> getNetworkMediaShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    /**
     * The media genre show and type calls share the String id and optional page shape of the
     * network and filmography lists.
     */
    @GET("genres/media/show/{id}/{code}")
    Call<PagedResponse> getMediaGenreShow(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    @GET("genres/media/type/{id}/{code}")
    Call<PagedResponse> getMediaGenreType(
            @Path("id") String id,
            @Path("code") String code,
            @Query("page") Integer page
    );

    //External
    @GET("tv/{id}/external_ids")
    h_2<ExternalIds> getTvExternalIds(
            @Path("id") String id,
            @Query("api_key") String apiKey
    );

    /**
     * The external endpoints pass api_key as a query value on each call, e.g. id 7 and key k give
     * person/7/external_ids?api_key=k.
     */
    @GET("person/{id}/external_ids")
    h_2<SimilarAnimeModel> getPersonExternalIds(
            @Path("id") int id,
            @Query("api_key") String apiKey
    );

    /**
     * The tv credits, movie credits and person external id calls all parse the same
     * SimilarAnimeModel type.
     */
    @GET("tv/{id}/credits")
    h_2<SimilarAnimeModel> getTvCredits(
            @Path("id") int id,
            @Query("api_key") String apiKey
    );


    @GET("movie/{id}/credits")
    h_2<SimilarAnimeModel> getMovieCredits(
            @Path("id") int id,
            @Query("api_key") String apiKey
    );

}
