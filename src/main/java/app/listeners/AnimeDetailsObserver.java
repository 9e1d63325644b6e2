/*
 * Reacts to LiveData values for an anime details screen. In mode 0 it takes a Movie and fills the
 * activity's binding; starts the comments, similar-anime and favorite-status requests; wires the
 * buttons; and sets up ads. In any other mode it takes a WatchlistResult and updates the favorite
 * flag and icon. Each request runs on a background scheduler and delivers results on the main
 * thread into a view-model MutableLiveData, and that view model's disposables hold the request.
 * The activity then observes the LiveData. The mode-0 path registers a second instance in mode 1
 * on the favorite-status LiveData, so this class handles both the details and the later favorite
 * result.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.ListenerEventHelpers;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.exoplayer2.callbacks.CallbackDispatcher;
import com.applovin.exoplayer2.e.b.DispatchCallback;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.gamingservices.NativeAdLoadedHandler;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.LiveDataDispatcher;
import com.paypal.android.platform.authsdk.otplogin.ui.login.ActivityClickListener;
import com.paypal.android.platform.authsdk.stepup.analytics.ActivityObserver;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.viewmodels.AnimeViewModel;
import com.selsania.ui.viewmodels.LoginViewModel;
import adapters.AnimeEpisodesAdapter;
import subscribers.LiveDataSubscriber;
import subscribers.LiveDataSubscriberCompat;
import subscribers.LoginErrorHandler;
import subscribers.LoginLiveDataSubscriber;
import app.model.Genre;
import imageloading.ImageTransform;
import imagetransitions.RequestOptionsFactory;
import imaging.ImageRequestManager;
import logging.Logger;
import mainthread.MainSchedulers;
import model.AnimeInfo;
import model.Movie;
import observers.ConsumerObserver;
import repository.AnimeRepositoryBridge;
import app.response.HomeData;
import rxhelpers.ObservableHelper;
import schedulers.BackgroundSchedulers;
import seasons.Season;
import id.SimilarAnimeModel;
import streams.Subscribable;
import streams.WorkScheduler;
import ug.AppUtils;
import ug.GridSpacingDecoration;
import watchlist.WatchlistResult;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

public final class AnimeDetailsObserver implements Observer {

    /**
     * Fixed at construction. The value 0 routes onChanged to the Movie branch and any other value
     * routes it to the WatchlistResult branch. A value of the wrong type makes the unchecked cast
     * in that branch throw ClassCastException.
     */
    public final int mode;

    /**
     * Activity whose public fields onChanged reads and writes directly. It is also the
     * LifecycleOwner passed to every observe call made here, so those observers follow its
     * lifecycle.
     */
    public final AnimeDetailsActivity activity;


    public AnimeDetailsObserver(AnimeDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;

    }

    /**
     * Runs on the main thread for every LiveData emission. In mode 0 every pass re-wires listeners
     * and starts fresh requests, so a repeated Movie emission repeats all of that work.
     */
    @Override
    public final void onChanged(Object o) {

        switch (mode) {
            case 0:
                Movie movie = (Movie) o;
                // The movie id fills both of the first two AnimeInfo slots, followed by the
                // backdrop path and the name.
                activity.animeInfo = new AnimeInfo(movie.getId(), movie.getId(), movie.getBackdropPath(), movie.getName());
                // The backdrop loads as a center-cropped bitmap, and a color placeholder shows
                // until the load finishes.
                ImageRequestManager.with(activity.getApplicationContext()).asBitmap().load(movie.getBackdropPath()).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).transform(ImageTransform.DEFAULT).transition(RequestOptionsFactory.create()).into(activity.binding.backdropImage);
                activity.binding.titleText.setText(movie.getName());
                // A null or empty season list skips the count text and the spinner setup, so both
                // keep their previous contents.
                if (movie.getSeasons() != null && !movie.getSeasons().isEmpty()) {
                    // The count is taken before "Specials" entries are removed. For example, four
                    // seasons including one "Specials" show "Seasons: 4" but put three items in
                    // the spinner.
                    activity.binding.seasonsCountText.setText("Seasons: " + movie.getSeasons().size());
                    // Removal goes through the iterator so entries can be deleted while walking
                    // the list. A season with a null name throws NullPointerException at equals.
                    Iterator<Season> iterator = movie.getSeasons().iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getName().equals("Specials")) {
                            iterator.remove();
                        }
                    }
                    activity.binding.seasonSpinner.setItem(movie.getSeasons());
                    // Index 0 is the first season left after the filter.
                    activity.binding.seasonSpinner.setSelection(0);
                    activity.binding.seasonSpinner.setOnItemSelectedListener(new AnimeSpinnerListener(activity, movie));
                }

                // A missing or blank date clears the year text. A present date must be yyyy-MM-dd;
                // for example, "2013-04-07" parses and is reformatted to "2013".
                if (movie.getFirstAirDate() != null && !movie.getFirstAirDate().trim().isEmpty()) {
                    @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    @SuppressLint("SimpleDateFormat") DateFormat df1 = new SimpleDateFormat("yyyy");
                    try {
                        Date date = df.parse(movie.getFirstAirDate());
                        activity.binding.releaseYearText.setText(df1.format(date));
                    } catch (ParseException e) {
                        Logger.TREE.debug("%s", Arrays.toString(e.getStackTrace()));
                    }
                } else {
                    activity.binding.releaseYearText.setText("");
                }

                activity.binding.overviewText.setText(movie.getOverview());
                activity.binding.ratingText.setText(String.valueOf(movie.getVoteAverage()));
                // The cast to float happens before the division, so the bar gets half the average;
                // for example, 8.4 gives 4.2.
                activity.binding.ratingBar.setRating((float) movie.getVoteAverage() / 2);
                // The text shows the genres joined with ", ". Each genre overwrites the title, so
                // the last genre wins; an empty list leaves the title unchanged.
                StringBuilder genreNames = new StringBuilder();
                for (Genre genre : movie.getGenres()) {
                    if (genreNames.length() > 0) {
                        genreNames.append(", ");
                    }
                    genreNames.append(genre.getName());
                    activity.title = genre.getName();
                }
                activity.binding.genreText.setText(genreNames);


                activity.binding.backButton.setOnClickListener(new ActivityClickListener(activity, 4));

                // Views arrive as a string. Integer.parseInt throws NumberFormatException on null
                // or non-integer text, which aborts the rest of this branch. The movie id is
                // parsed the same way just below and again several times further down.
                activity.binding.viewsText.setText(activity.getString(R.string.views) + AppUtils.formatCount(Integer.parseInt(movie.getViews())));

                // Load the comments into the view model and observe them.
                int animeId = Integer.parseInt(movie.getId());
                AnimeViewModel viewModel = activity.viewModel;
                String apiKey = viewModel.settingsManager.get().apiKey;
                // The comments request uses the general API key from the settings, not the key
                // used for similar anime below.
                Subscribable<HomeData> commentsRequest = viewModel.repository.apiService.getAnimeComments(animeId, apiKey);
                WorkScheduler ioScheduler = BackgroundSchedulers.io;
                // The request is subscribed on the I/O scheduler and emits on the main thread.
                // Values go through LiveDataSubscriber into viewModel.comments, and errors go to
                // the DispatchCallback handler.
                Subscribable commentsStream = ObservableHelper.onMainThread(commentsRequest.subscribeOn(ioScheduler));
                MutableLiveData<HomeData> comments = viewModel.comments;
                LiveDataSubscriber commentsConsumer = new LiveDataSubscriber(comments, 0);
                DispatchCallback commentsErrorHandler = new DispatchCallback(viewModel, 19);
                ConsumerObserver commentsObserver = new ConsumerObserver<>(commentsConsumer, commentsErrorHandler);
                commentsStream.subscribe(commentsObserver);
                // Kept in viewModel.disposables, the same container the similar-anime and favorite
                // requests use below.
                viewModel.disposables.add(commentsObserver);

                // Observing after subscribing loses nothing, because LiveData hands its latest
                // value to an observer that attaches later.
                activity.viewModel.comments.observe(activity, new LiveDataDispatcher(activity, 16));

                // When the data-source setting equals "IMDB", no episode list is shown; similar
                // anime are fetched instead, and only when an external id exists. Any other value
                // fills the horizontal episode list. A null data source throws
                // NullPointerException at equals.
                if (activity.settings.get().getDataSource().equals("IMDB")) {
                    if (movie.getExternalId() != null) {
                        activity.isEpisodeList = false;
                        // This adapter is built with the list flag off and is not attached to the
                        // recycler on this path.
                        activity.episodeAdapter = new AnimeEpisodesAdapter(activity.settings, activity, false);
                        AnimeViewModel similarViewModel = activity.viewModel;
                        int externalId = Integer.parseInt(movie.getExternalId());
                        AnimeRepositoryBridge repositoryBridge = similarViewModel.repositoryBridge;
                        // The external id is parsed as an int, and the request uses the TMDB key
                        // from settings rather than the general API key.
                        Subscribable similarStream = ObservableHelper.onMainThread(repositoryBridge.tmdbService.getSimilarAnime(externalId, repositoryBridge.settingsManager.get().getTmdbApiKey()).subscribeOn(ioScheduler));
                        MutableLiveData<SimilarAnimeModel> similarAnime = similarViewModel.similarAnime;
                        LiveDataSubscriberCompat similarConsumer = new LiveDataSubscriberCompat(similarAnime, 0);
                        CallbackDispatcher similarErrorHandler = new CallbackDispatcher(similarViewModel, 12);
                        ConsumerObserver similarObserver = new ConsumerObserver<>(similarConsumer, similarErrorHandler);
                        similarStream.subscribe(similarObserver);
                        similarViewModel.disposables.add(similarObserver);
                        // Results reach the activity through ActivityObserver with code 15, after
                        // being pushed into similarAnime.
                        activity.viewModel.similarAnime.observe(activity, new ActivityObserver(activity, 15));
                    }
                } else {
                    activity.isEpisodeList = true;
                    activity.episodeAdapter = new AnimeEpisodesAdapter(activity.settings, activity, true);
                    // The adapter is filled before it is attached. The list is horizontal, and
                    // nested scrolling is off so it does not compete with the outer scroll view.
                    activity.episodeAdapter.setItems(movie.getEpisodes());
                    activity.binding.episodesRecycler.setAdapter(activity.episodeAdapter);
                    activity.binding.episodesRecycler.setHasFixedSize(true);
                    activity.binding.episodesRecycler.setNestedScrollingEnabled(false);
                    activity.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    // The decoration uses one column and a 0 dp spacing converted to pixels. Each
                    // pass through this branch adds one more decoration.
                    activity.binding.episodesRecycler.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(activity, 0)));
                }

                activity.binding.voteAverageText.setText(String.valueOf(movie.getVoteAverage()));
                activity.binding.playButton.setOnClickListener(new ClickActionListener(0, activity, movie));

                activity.binding.shareButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.ItemClickListener(1, activity, movie));

                // A setting value of exactly 1 enables the server check, and any other value hides
                // the favorite layout. This request goes straight to FavoriteObserver on the main
                // thread instead of through view-model LiveData.
                if (activity.settings.get().getFavoriteStateEnabled() == 1) {
                    activity.episodeRepository.apiService.getFavoriteState(Integer.parseInt(movie.getId()), activity.settings.get().apiKey).subscribeOn(BackgroundSchedulers.background).observeOn((MainSchedulers.mainThread())).subscribe(new AnimeDetailsActivity.FavoriteObserver(activity));
                } else {
                    activity.binding.favoriteLayout.setVisibility(View.GONE);
                }


                // When the activity is not the task root, finishAffinity finishes it together with
                // the activities below it in the task that share its affinity.
                if (!activity.isRoot) {
                    activity.finishAffinity();
                }

                // An extracted account-status index of 1 hides all four ad containers. Any other
                // value initializes ads, shows banners and may load two kinds of native ad.
                if (ListenerEventHelpers.extractIndex(activity.accountStatus) != 1) {
                    AppUtils.initAds(activity.settings, activity, activity.adConfig);
                    AppUtils.showBannerAds(activity.settings, activity, null, null, activity.binding, null);
                    // The first native loader needs both its enable flag at 1 and a non-null unit
                    // id, and AnimeNativeAdListener receives its results.
                    if (activity.settings.get().getMaxNativeEnabled() == 1 && activity.settings.get().getMaxNativeUnitId() != null) {
                        activity.nativeAdLoader = new MaxNativeAdLoader(activity.settings.get().getMaxNativeUnitId(), activity);
                        activity.nativeAdLoader.setNativeAdListener(new AnimeNativeAdListener(activity));
                        activity.nativeAdLoader.loadAd();
                    }

                    // The second native loader checks only its enable flag. Loaded ads go to
                    // NativeAdLoadedHandler, and failures go to AdLoadFailureListener, which
                    // ignores them. Video options stay at builder defaults.
                    if (activity.settings.get().getAdMobNativeEnabled() == 1) {
                        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.settings.get().getAdMobNativeUnitId());
                        builder.forNativeAd(new NativeAdLoadedHandler(activity, 2));
                        VideoOptions videoOptions =
                                new VideoOptions.Builder().build();
                        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build();
                        builder.withNativeAdOptions(adOptions);
                        AdLoader adLoader = builder.withAdListener(new AdLoadFailureListener()).build();
                        AdRequest adRequest = new AdRequest.Builder().build();
                        adLoader.loadAd(adRequest);
                    }
                } else {
                    activity.binding.bannerAdContainer.setVisibility(View.GONE);
                    activity.binding.nativeAdContainer.setVisibility(View.GONE);
                    activity.binding.maxNativeAdContainer.setVisibility(View.GONE);
                    activity.binding.adMobNativeAdContainer.setVisibility(View.GONE);
                }


                activity.binding.trailerButton.setOnClickListener(new SwitchClickListener(0, activity, movie));

                // Favorite status comes from the server only when sync is enabled and the session
                // holds an access token. Otherwise the local favorites table sets the icon at
                // once.
                if (activity.settings.get().getFavoriteSyncEnabled() == 1 && activity.authSession.get().getAccessToken() != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String id = movie.getId();
                    Subscribable favoriteStream = ObservableHelper.onMainThread(loginViewModel.authRepository.apiService.checkFavorite(id).subscribeOn(ioScheduler));
                    MutableLiveData<WatchlistResult> favoriteStatus = loginViewModel.favoriteStatus;
                    // LoginLiveDataSubscriber pushes the check result into favoriteStatus, and
                    // LoginErrorHandler receives failures.
                    LoginLiveDataSubscriber favoriteConsumer = new LoginLiveDataSubscriber(favoriteStatus, 3);
                    LoginErrorHandler favoriteErrorHandler = new LoginErrorHandler(loginViewModel, 1);
                    ConsumerObserver favoriteObserver = new ConsumerObserver<>(favoriteConsumer, favoriteErrorHandler);
                    favoriteStream.subscribe(favoriteObserver);
                    loginViewModel.disposables.add(favoriteObserver);
                    // A new instance in mode 1 observes the result, so the WatchlistResult lands
                    // in the default branch below.
                    activity.loginViewModel.favoriteStatus.observe(activity, new AnimeDetailsObserver(activity, 1));
                } else {
                    if (activity.episodeRepository.favoritesDao.hasFavorite(Integer.parseInt(movie.getId()))) {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }

                // Watch history is looked up by the parsed id with type "anime", and
                // DetailsObserver in mode 0 receives the result.
                activity.episodeRepository.watchHistory.findByIdAndType(Integer.parseInt(movie.getId()), "anime").observe(activity, new DetailsObserver(0, activity, movie));
                // Each pass through this branch adds another scroll listener to the view tree
                // observer.
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(activity, movie, 0));
                AppUtils.setupToolbar(activity, activity.binding.toolbar, activity.binding.appBarLayout);
                activity.binding.downloadButton.setOnClickListener(new com.google.android.material.snackbar.ActionClickListener(2, activity, movie));
                activity.binding.reportButton.setOnClickListener(new ClickHandler(0, activity, movie));
                activity.binding.favoriteButton.setOnClickListener(new com.stripe.android.view.DetailsClickListener(1, activity, movie));
                break;
            default:
                // A status of 1 marks the item as a favorite, and any other status clears the
                // flag. The flag and the icon are always set together.
                WatchlistResult result = (WatchlistResult) o;
                if (result.getStatus() == 1) {
                    activity.isFavorite = (true);
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.isFavorite = (false);
                    activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                break;
        }

    }


}
