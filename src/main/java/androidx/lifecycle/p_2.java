/*
 * A single LiveData Observer that serves two screens: the constructor stores a case id and a
 * target, and onChanged switches on the id to cast both the target and the received value. Case 19
 * sets a MovieDetailsActivity's watchlist flag and favorite icon from a WatchlistResult. Case 20
 * fills a ValleVoActivity from a Movie: it binds text, images and click listeners, starts the
 * details, similar, comments and user requests through view models and repositories, and registers
 * further observers on their LiveData. Any other id throws.
 */
package androidx.lifecycle;


import com.selsania.R;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.vallevo.CommentsObserver;
import com.selsania.ui.viewmodels.LoginViewModel;
import com.selsania.ui.viewmodels.SerieDetailViewModel;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.ui.adapters.ActionClickListener;
import subscribers.LiveDataSubscriber;
import subscribers.LiveDataSubscriber2;
import subscribers.LiveDataSubscriberCompat;
import subscribers.LoginErrorHandler;
import app.response.HomeData;
import app.ui.handlers.EpisodeAdapter;
import app.model.Genre;
import listeners.ScrollChangedListener;
import listeners.SpinnerSelectionListener;
import model.Movie;
import model.SerieExtras;
import watchlist.WatchlistResult;
import app.ui.ObserverDispatcher;
import repository.EpisodeRepository;
import id.SimilarAnimeModel;
import app.listeners.SwitchClickListener;
import ug.AppUtils;

public final class p_2 implements Observer {
    /**
     * Case id chosen by the creator; onChanged handles only 19 and 20.
     */
    public final int a;
    /**
     * Target per case: a MovieDetailsActivity for 19, a ValleVoActivity for 20; this final field
     * keeps it referenced for as long as the observer lives.
     */
    public final Object b;

    public p_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    // Routes the observed value to the target selected by the case id.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.a;
        Object obj2 = this.b;
        // Ids 19 and 20 each expect one fixed target type and value type.
        switch (i) {
            case 19:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) obj2;
                WatchlistResult watchlistResult = (WatchlistResult) obj;
                int i2 = MovieDetailsActivity.defaultFlags;
                // getClass() throws NullPointerException on a null target before any field is
                // written.
                movieDetailsActivity.getClass();
                // Only status 1 counts as in the watchlist; 0 or any other value clears
                // inWatchlist and shows the add icon.
                if (watchlistResult.getStatus() == 1) {
                    movieDetailsActivity.inWatchlist = true;
                    movieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    return;
                } else {
                    movieDetailsActivity.inWatchlist = false;
                    movieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    return;
                }
            case 20:
                ValleVoActivity valleVoActivity = (ValleVoActivity) obj2;
                Movie movie = (Movie) obj;
                int i3 = ValleVoActivity.defaultFlags;
                valleVoActivity.getClass();
                valleVoActivity.serieExtras = new SerieExtras(movie.getId(), movie.getId(), movie.getBackdrop(), movie.getTitle());
                valleVoActivity.movie = movie;
                valleVoActivity.pageTitle = movie.getSlug();
                String backdrop = movie.getBackdrop();
                aj.j_2.D(valleVoActivity.getApplicationContext()).i().N(backdrop).m().u(R.color.fragment_content_detail_overlay_end).i(k7.l_2.a).Q(r7.g_2.d()).L(valleVoActivity.binding.heroImage);
                String title = movie.getTitle();
                valleVoActivity.binding.titleView.setText(title);
                // 8 is View.GONE and 0 is View.VISIBLE, so the spinner hides and the details show
                // before the rest is bound.
                valleVoActivity.binding.progressBar.setVisibility(8);
                valleVoActivity.binding.itemDetailContainer.setVisibility(0);
                // Null or empty seasons leave the count and the spinner untouched; three seasons
                // show "Seasons: 3" and select the first.
                if (movie.getSeasons() != null && !movie.getSeasons().isEmpty()) {
                    valleVoActivity.binding.seasonsCountView.setText("Seasons: " + movie.getSeasons().size());
                    valleVoActivity.binding.seasonSpinner.setItem(movie.getSeasons());
                    valleVoActivity.binding.seasonSpinner.setSelection(0);
                    valleVoActivity.binding.seasonSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(valleVoActivity, movie));
                }
                // A ParseException is only printed, so binding carries on.
                try {
                    valleVoActivity.setYearText(movie.getYear());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String description = movie.getDescription();
                valleVoActivity.binding.descriptionView.setText(description);
                List<Genre> genres = movie.getGenres();
                // Genres Drama and Action give "Drama, Action"; an empty list gives empty text,
                // and a null list throws in the loop.
                StringBuilder genreNames = new StringBuilder();
                for (Genre genre : genres) {
                    if (genreNames.length() > 0) {
                        genreNames.append(", ");
                    }
                    genreNames.append(genre.getName());
                }
                valleVoActivity.binding.genresView.setText(genreNames);
                // Each pass overwrites sessionToken, so it ends as the last genre's name; with no
                // genres it keeps its old value.
                Iterator<Genre> it = genres.iterator();
                while (it.hasNext()) {
                    valleVoActivity.sessionToken = it.next().getName();
                }
                valleVoActivity.binding.watchButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(valleVoActivity, 11));
                float rating = movie.getRating();
                valleVoActivity.binding.ratingText.setText(String.valueOf(rating));
                // The bar gets half the rating (8.4 becomes 4.2), while ratingText shows 8.4.
                valleVoActivity.binding.ratingBar.setRating(rating / 2.0f);
                String viewCount = movie.getViewCount();
                // parseInt throws NumberFormatException for a null or non-numeric count such as
                // "1.5K"; "1500" reaches formatCount as 1500.
                valleVoActivity.binding.viewsText.setText(valleVoActivity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(viewCount))));
                int parseInt = Integer.parseInt(movie.getId());
                SerieDetailViewModel serieDetailViewModel = valleVoActivity.serieDetailViewModel;
                String token = serieDetailViewModel.session.get().token;
                ei.h_2<HomeData> detailsRequest = serieDetailViewModel.episodeRepository.api.fetchDetails(parseInt, token);
                // This same value is passed to g for the details, similar and user requests; the
                // comments request uses ui.a_2.c instead.
                ei.k_2 scheduler = ui.a_2.b;
                ei.h_2 detailsSource = a1.a1_2.n(detailsRequest.g(scheduler));
                MutableLiveData<HomeData> detailsData = serieDetailViewModel.detailsData;
                // A null detailsData throws here, after the request is built but before anything
                // is handed to c.
                Objects.requireNonNull(detailsData);
                LiveDataSubscriber2 detailsSubscriber = new LiveDataSubscriber2(detailsData, 6);
                com.applovin.exoplayer2.a.l_2 detailsErrorHandler = new com.applovin.exoplayer2.a.l_2(serieDetailViewModel, 23);
                // One instance pairs the detailsData subscriber with the error handler and goes
                // both to the source and to disposables.c.
                ji.d_2 disposableObserver = new ji.d_2<>(detailsSubscriber, detailsErrorHandler);
                detailsSource.c(disposableObserver);
                serieDetailViewModel.disposables.c(disposableObserver);
                // Observing with the activity as owner ties delivery to its lifecycle; each run of
                // case 20 adds one more observer here and on the later LiveData.
                valleVoActivity.serieDetailViewModel.detailsData.observe(valleVoActivity, new ObserverDispatcher(valleVoActivity, 17));
                // The provider must equal "IMDB" exactly, case included, and a null provider
                // throws on equals.
                if (valleVoActivity.session.get().getProvider().equals("IMDB")) {
                    // Under IMDB without a TMDB id, no adapter is made and isFirstLoad and
                    // episodesAdapter keep their earlier values.
                    if (movie.getTmdbId() != null) {
                        valleVoActivity.isFirstLoad = false;
                        // This adapter is built with false and is not attached to episodesList in
                        // this branch.
                        valleVoActivity.episodesAdapter = new EpisodeAdapter(valleVoActivity.session, valleVoActivity, false);
                        SerieDetailViewModel serieDetailViewModel2 = valleVoActivity.serieDetailViewModel;
                        int parseInt2 = Integer.parseInt(movie.getTmdbId());
                        EpisodeRepository episodeRepository = serieDetailViewModel2.episodeRepository;
                        ei.h_2 similarSource = a1.a1_2.n(episodeRepository.catalogApi.fetchSimilar(parseInt2, episodeRepository.session.get().getLanguage()).g(scheduler));
                        MutableLiveData<SimilarAnimeModel> similarData = serieDetailViewModel2.similarData;
                        Objects.requireNonNull(similarData);
                        LiveDataSubscriber liveDataSubscriber = new LiveDataSubscriber(similarData, 6);
                        com.applovin.exoplayer2.e.b.c_2 similarErrorHandler = new com.applovin.exoplayer2.e.b.c_2(serieDetailViewModel2, 23);
                        ji.d_2 disposableObserver2 = new ji.d_2<>(liveDataSubscriber, similarErrorHandler);
                        similarSource.c(disposableObserver2);
                        serieDetailViewModel2.disposables.c(disposableObserver2);
                        valleVoActivity.serieDetailViewModel.similarData.observe(valleVoActivity, new com.paypal.android.platform.authsdk.stepup.ui.a_2(valleVoActivity, 23));
                    }
                } else {
                    // Outside IMDB, the episodes come from the movie itself and the adapter is
                    // attached at once.
                    valleVoActivity.isFirstLoad = true;
                    EpisodeAdapter episodeAdapter = new EpisodeAdapter(valleVoActivity.session, valleVoActivity, true);
                    valleVoActivity.episodesAdapter = episodeAdapter;
                    episodeAdapter.setItems(movie.getEpisodes());
                    valleVoActivity.binding.episodesList.setAdapter(valleVoActivity.episodesAdapter);
                }
                float rating2 = movie.getRating();
                valleVoActivity.binding.ratingValueText.setText(String.valueOf(rating2));
                valleVoActivity.binding.shareButton.setOnClickListener(new ActionClickListener(11, valleVoActivity, movie));
                valleVoActivity.binding.downloadButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(13, valleVoActivity, movie));
                // Only ads mode 1 fetches comments, with this id and token; any other mode hides
                // the comments container.
                if (valleVoActivity.session.get().getAdsMode() == 1) {
                    valleVoActivity.repository.api.fetchComments(Integer.parseInt(movie.getId()), valleVoActivity.session.get().token).g(ui.a_2.c).e(di.a_2.a()).c(new CommentsObserver(valleVoActivity));
                } else {
                    valleVoActivity.binding.commentsContainer.setVisibility(8);
                }
                // q_2.a returns appState.getConfig().getIndex(); index 1 hides the ad, banner,
                // chips and extra containers, and any other index sets up ads and the banner.
                if (q_2.a(valleVoActivity.appState) == 1) {
                    valleVoActivity.binding.adContainer.setVisibility(8);
                    valleVoActivity.binding.bannerContainer.setVisibility(8);
                    valleVoActivity.binding.chipsContainer.setVisibility(8);
                    valleVoActivity.binding.extraContainer.setVisibility(8);
                } else {
                    AppUtils.setupAds(valleVoActivity.session, valleVoActivity, valleVoActivity.appState);
                    AppUtils.setupBanner(valleVoActivity.session, valleVoActivity, null, valleVoActivity.binding, null, null);
                }
                valleVoActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(valleVoActivity, movie));
                AppUtils.setupShare(valleVoActivity, valleVoActivity.binding.toolbar, valleVoActivity.binding.toolbarTitle);
                valleVoActivity.binding.commentsButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(14, valleVoActivity, movie));
                valleVoActivity.binding.notifySwitch.setOnClickListener(new SwitchClickListener(14, valleVoActivity, movie));
                // The && stops at the level check, so account.get() is read only at level 1; a
                // null user falls through to the local favorites check.
                if (valleVoActivity.session.get().getSubscriptionLevel() == 1 && valleVoActivity.account.get().getUser() != null) {
                    LoginViewModel loginViewModel = valleVoActivity.loginViewModel;
                    String id = movie.getId();
                    // The user request takes the id string unparsed, and its result feeds
                    // registerState.
                    ei.h_2 userSource = a1.a1_2.n(loginViewModel.authRepository.api.fetchUser(id).g(scheduler));
                    MutableLiveData<WatchlistResult> registerState = loginViewModel.registerState;
                    Objects.requireNonNull(registerState);
                    LiveDataSubscriberCompat liveDataSubscriberCompat = new LiveDataSubscriberCompat(registerState, 2);
                    LoginErrorHandler loginErrorHandler = new LoginErrorHandler(loginViewModel, 1);
                    ji.d_2 disposableObserver3 = new ji.d_2<>(liveDataSubscriberCompat, loginErrorHandler);
                    userSource.c(disposableObserver3);
                    loginViewModel.disposables.c(disposableObserver3);
                    valleVoActivity.loginViewModel.registerState.observe(valleVoActivity, new com.paypal.android.platform.authsdk.stepup.analytics.a_2(valleVoActivity, 28));
                } else if (valleVoActivity.repository.favorites.isFavorite(Integer.parseInt(movie.getId()))) {
                    valleVoActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    valleVoActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                // This runs on every path: the watchlist LiveData for this id and "1" gets another
                // observer bound to the activity.
                valleVoActivity.repository.watchlist.observeWatchlist(Integer.parseInt(movie.getId()), "1").observe(valleVoActivity, new com.paypal.pyplcheckout.ui.utils.g_2(3, valleVoActivity, movie));
                valleVoActivity.binding.backButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(21, valleVoActivity, movie));
                valleVoActivity.binding.trailerButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(14, valleVoActivity, movie));
                return;
            default:
                // An observer built with 5, for example, fails on its first value with "kind 5".
                throw new IllegalStateException("kind " + i);
        }
    }
}
