/*
 * Reacts to LiveData results for several screens: login, a movie's cast list, a payment, a profile
 * update, a comments list and a streaming title's detail page. The int kind picks the branch, and
 * the Object target is cast to that branch's activity, whose views and fields are then updated.
 * Result branches check Resource.status and treat every status other than SUCCESS as failure. The
 * streaming branch also starts a detail request and, when online favorites apply, a watchlist
 * request. Each is bound to view-model LiveData and observed by other observers, so this observer
 * begins a second round of callbacks.
 */
package com.paypal.android.platform.authsdk.captcha.analytics;

import app.ui.handlers.DialogClickListener2;

import ads.CastAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.q_2;

import caching.ImageTransform;

import app.dispatch.DispatchingCallback;

import app.listeners.ClickHandler;

import com.applovin.impl.mediation.j_2;
import com.selsania.R;
import com.selsania.ui.login.LoginActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.payment.PaymentStripe;
import com.selsania.ui.profile.EditProfileActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;
import com.selsania.ui.viewmodels.LoginViewModel;
import com.selsania.ui.viewmodels.StreamingDetailViewModel;

import subscribers.LiveDataSubscriber;
import subscribers.LoginErrorHandler;
import subscribers.ValueSubscriber;


import app.response.HomeData;


import app.model.Genre;

import imageloader.ImageRequestManager;

import observers.DisposableObserverImpl;

import observing.DetailsObserver;

import helpers.EpisodeIds;
import helpers.WindowUtils;


import reactive.Subscribable;
import reactive.TaskScheduler;

import app.data.api.Resource;

import repository.EpisodeRepository;


import id.SimilarAnimeModel;


import model.Movie;
import models.ReviewItem;

import threading.SchedulerPool;

import tokens.LoginResponse;

import transitions.RequestOptionsFactory;

import playback.DownloadProgress;
import watchlist.WatchlistResult;

import ug.AppUtils;
import ug.DialogHelper;

/* LiveData observer that forwards each change to the handler selected by the kind given at construction. */
public final class a_2 implements Observer {
    /**
     * Selects the handler in onChanged: 14 to 22 pick a case, and any other value falls through to
     * the download-progress branch.
     */
    public final int a;
    /**
     * Target activity for the branch. It is cast to the type that matches the kind, so a kind
     * paired with the wrong activity throws ClassCastException on the first change.
     */
    public final Object b;

    /**
     * Stores the target and kind unchecked; an invalid kind only surfaces when onChanged runs.
     */
    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onChanged(Object value) {
        // For example, new a_2(editProfileActivity, 20) routes every change to the profile branch.
        // Only kinds 17 to 22 have a branch.
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 17:
                LoginActivity loginActivity = (LoginActivity) target;
                Resource resource = (Resource) value;
                int loginRequestCode = LoginActivity.REQUEST_CODE;
                // Before the status is checked, the keyboard is hidden and the form is swapped for
                // the progress bar (8 is View.GONE, 0 is View.VISIBLE).
                loginActivity.hideKeyboard();
                loginActivity.binding.formLayout.setVisibility(8);
                loginActivity.binding.progressBar.setVisibility(0);
                // On success the login response is saved and home opens; the progress bar is left
                // visible because the screen is being left.
                if (resource.status == Resource.Status2.SUCCESS) {
                    loginActivity.adManager.save((LoginResponse) resource.data);
                    loginActivity.openHome();
                    return;
                }
                // Any non-success status restores the form, hides the progress bar and shows the
                // login error dialog.
                loginActivity.binding.formLayout.setVisibility(0);
                loginActivity.binding.progressBar.setVisibility(8);
                DialogHelper.showLoginErrorDialog(loginActivity);
                return;
            case 18:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                SimilarAnimeModel similarAnimeModel = (SimilarAnimeModel) value;
                // Each change builds a new CastAdapter and replaces the previous one, so the list
                // shows only the latest items.
                CastAdapter castAdapter = new CastAdapter(movieDetailsActivity.settingsManager, movieDetailsActivity, false);
                movieDetailsActivity.castAdapter = castAdapter;
                castAdapter.setItems(similarAnimeModel.getItems());
                movieDetailsActivity.binding.castRecyclerView.setAdapter(movieDetailsActivity.castAdapter);
                return;
            case 19:
                PaymentStripe paymentStripe = (PaymentStripe) target;
                Resource resource2 = (Resource) value;
                int paymentRequestCode = PaymentStripe.REQUEST_CODE;
                // Only SUCCESS opens the confirmation dialog; any other status restores the form
                // and shows the payment error dialog.
                if (resource2.status == Resource.Status2.SUCCESS) {
                    paymentStripe.binding.formLayout.setVisibility(8);
                    paymentStripe.binding.progressBar.setVisibility(8);
                    Dialog dialog = new Dialog(paymentStripe);
                    // Feature 1 is Window.FEATURE_NO_TITLE. The dialog is not cancelable, so its
                    // button is the way out.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = j_2.b(0, dialog.getWindow());
                    WindowUtils.copyAttributes(dialog, params);
                    // -2 is WRAP_CONTENT for both dimensions.
                    params.width = -2;
                    params.height = -2;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new com.appodeal.consent.view.e_2(paymentStripe, 13));
                    dialog.show();
                    // The adjusted attributes are applied after show(), on the dialog's shown
                    // window.
                    dialog.getWindow().setAttributes(params);
                    return;
                }
                paymentStripe.binding.formLayout.setVisibility(0);
                paymentStripe.binding.progressBar.setVisibility(8);
                DialogHelper.showPaymentErrorDialog(paymentStripe);
                return;
            case 20:
                EditProfileActivity editProfileActivity = (EditProfileActivity) target;
                Resource resource3 = (Resource) value;
                int profileCode = EditProfileActivity.DEFAULT_CODE;
                // On success a short toast (duration 0) is shown, SettingsActivity opens and this
                // activity finishes.
                if (resource3.status == Resource.Status2.SUCCESS) {
                    Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", 0).show();
                    editProfileActivity.startActivity(new Intent(editProfileActivity, SettingsActivity.class));
                    editProfileActivity.finish();
                    return;
                }
                // On failure the update button returns and the progress bar hides.
                editProfileActivity.binding.updateButton.setVisibility(0);
                editProfileActivity.binding.progressBar.setVisibility(8);
                Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", 0).show();
                return;
            case 21:
                ValleVoActivity valleVoActivity = (ValleVoActivity) target;
                HomeData homeData = (HomeData) value;
                // Only the comments from HomeData are used; the adController receives them
                // together with the activity's state and repository.
                valleVoActivity.adController.setup(homeData.getComments(), valleVoActivity, valleVoActivity.appState, valleVoActivity.repository);
                return;
            case 22:
                int shareKind = 5;
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                Movie movie = (Movie) value;
                int streamingRequestCode = StreamingetailsActivity.REQUEST_CODE;
                // The history entry uses the movie id for both id arguments and an empty final
                // string.
                streamingetailsActivity.historyItem = new ReviewItem(movie.getId(), movie.getId(), movie.getBackdrop(), movie.getTitle(), movie.getLink(), "");
                ImageRequestManager.from(streamingetailsActivity.getApplicationContext()).asImage().load(movie.getBackdrop()).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).cacheStrategy(ImageTransform.DEFAULT).transition(RequestOptionsFactory.crossFade()).into(streamingetailsActivity.binding.backdropImage);
                String title = movie.getTitle();
                String streamId = movie.getId();
                streamingetailsActivity.binding.titleText.setText(title);
                // The share listener gets kind 5 plus the title and id read just above.
                streamingetailsActivity.binding.shareButton.setOnClickListener(new DialogClickListener2(shareKind, streamingetailsActivity, title, streamId));
                streamingetailsActivity.binding.overviewText.setText(movie.getOverview());
                // The genres are shown joined with ", ". Each genre overwrites genreName, so the
                // last one is kept there; an empty list leaves genreName unchanged.
                StringBuilder genreNames = new StringBuilder();
                for (Genre genre : movie.getGenres()) {
                    if (genreNames.length() > 0) {
                        genreNames.append(", ");
                    }
                    genreNames.append(genre.getName());
                    streamingetailsActivity.genreName = genre.getName();
                }
                streamingetailsActivity.binding.genreText.setText(genreNames);
                // A user who is not subscribed has the task closed with finishAffinity; the same
                // check repeats after the detail request is wired.
                if (!streamingetailsActivity.subscribed) {
                    streamingetailsActivity.finishAffinity();
                }
                streamingetailsActivity.binding.backButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(streamingetailsActivity, 12));
                // Integer.parseInt throws NumberFormatException if the id is not a decimal
                // integer, and this stops the rest of the branch.
                int streamIdNumber = Integer.parseInt(movie.getId());
                StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity.viewModel;
                String token = streamingDetailViewModel.appConfig.getSettings().token;
                Subscribable<HomeData> detailRequest = streamingDetailViewModel.repository.api.getStreamingDetail(streamIdNumber, token);
                TaskScheduler ioScheduler = SchedulerPool.io;
                // The detail request runs on the io scheduler and is wrapped by
                // EpisodeIds.observeOnMain before subscription.
                Subscribable scheduledDetail = EpisodeIds.observeOnMain(detailRequest.runOn(ioScheduler));
                q0_2<HomeData> detailLiveData = streamingDetailViewModel.detailLiveData;
                // Values go into detailLiveData through ValueSubscriber; errors go to
                // DispatchingCallback with kind 18 on the view model.
                ValueSubscriber valueForwarder = new ValueSubscriber(detailLiveData, 10);
                DispatchingCallback dispatchingCallback = new DispatchingCallback(streamingDetailViewModel, 18);
                DisposableObserverImpl disposableObserverImpl = new DisposableObserverImpl<>(valueForwarder, dispatchingCallback);
                scheduledDetail.subscribe(disposableObserverImpl);
                // Adding the observer to the view model's compositeDisposable lets the view model
                // dispose the request with its other subscriptions.
                streamingDetailViewModel.compositeDisposable.add(disposableObserverImpl);
                // DetailsObserver kind 21 receives the detail result, after this branch returns.
                streamingetailsActivity.viewModel.detailLiveData.observe(streamingetailsActivity, new DetailsObserver(streamingetailsActivity, 21));
                // Views must parse as an int; a non-numeric value throws NumberFormatException
                // here.
                streamingetailsActivity.binding.viewsText.setText(streamingetailsActivity.getString(R.string.views)
                        + AppUtils.formatViews(Integer.valueOf(Integer.parseInt(movie.getViews()))));
                if (!streamingetailsActivity.subscribed) {
                    streamingetailsActivity.finishAffinity();
                }
                // When q_2.a returns 1 for adsSetting, all three banner views are hidden;
                // otherwise ads are initialized and banners shown.
                if (q_2.a(streamingetailsActivity.adsSetting) == 1) {
                    streamingetailsActivity.binding.bannerContainer.setVisibility(8);
                    streamingetailsActivity.binding.bannerTop.setVisibility(8);
                    streamingetailsActivity.binding.bannerBottom.setVisibility(8);
                } else {
                    AppUtils.initAds(streamingetailsActivity.settingsManager, streamingetailsActivity, streamingetailsActivity.adsHelper);
                    AppUtils.showBanners(streamingetailsActivity.settingsManager, streamingetailsActivity, null, null, null, streamingetailsActivity.binding);
                }
                // The premium badge is visible only when premium equals 1; every other value hides
                // it.
                if (movie.getPremium() == 1) {
                    streamingetailsActivity.binding.premiumBadge.setVisibility(0);
                } else {
                    streamingetailsActivity.binding.premiumBadge.setVisibility(8);
                }
                streamingetailsActivity.binding.trailerButton.setOnClickListener(new com.google.android.material.snackbar.a_2(14, streamingetailsActivity, movie));
                streamingetailsActivity.binding.favoriteButton.setOnClickListener(new ClickHandler(8, streamingetailsActivity, movie));
                // The remote watchlist check is used only when online favorites equal 1 and an
                // access token exists; otherwise the local favorites set decides.
                if (streamingetailsActivity.settingsManager.getSettings().getOnlineFavorites() == 1 && streamingetailsActivity.tokenManager.getToken().getAccessToken() != null) {
                    LoginViewModel loginViewModel = streamingetailsActivity.loginViewModel;
                    String movieId = movie.getId();
                    Subscribable watchlistRequest = EpisodeIds.observeOnMain(loginViewModel.repository.api.checkWatchlist(movieId).runOn(ioScheduler));
                    q0_2<WatchlistResult> watchlistLiveData = loginViewModel.watchlistLiveData;
                    // The watchlist result goes into watchlistLiveData; errors go to
                    // LoginErrorHandler, and the observer is registered with the login view
                    // model's disposables.
                    LiveDataSubscriber liveDataSubscriber = new LiveDataSubscriber(watchlistLiveData, 2);
                    LoginErrorHandler loginErrorHandler = new LoginErrorHandler(loginViewModel, 1);
                    DisposableObserverImpl disposableObserverImpl2 = new DisposableObserverImpl<>(liveDataSubscriber, loginErrorHandler);
                    watchlistRequest.subscribe(disposableObserverImpl2);
                    loginViewModel.compositeDisposable.add(disposableObserverImpl2);
                    streamingetailsActivity.loginViewModel.watchlistLiveData.observe(streamingetailsActivity, new com.paypal.android.platform.authsdk.stepup.ui.a_2(streamingetailsActivity, 24));
                } else {
                    EpisodeRepository episodeRepository = streamingetailsActivity.episodeRepository;
                    int favoriteId = Integer.parseInt(movie.getId());
                    // Local membership uses the id parsed again as an int, so the favorites set
                    // holds ints, not strings.
                    if (episodeRepository.favorites.contains(favoriteId)) {
                        streamingetailsActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        streamingetailsActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    }
                }
                streamingetailsActivity.binding.playButton.setOnClickListener(new com.stripe.android.view.a_2(18, streamingetailsActivity, movie));
                // Content and the favorite button appear only after every listener and value above
                // is set, replacing the progress bar.
                streamingetailsActivity.binding.progressBar.setVisibility(8);
                streamingetailsActivity.binding.contentLayout.setVisibility(0);
                streamingetailsActivity.binding.favoriteButton.setVisibility(0);
                return;
            default:
                // Kinds without a branch throw IllegalStateException naming the kind.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
