/*
 * Handles a click by running one of five actions, chosen by the integer code set at construction.
 * The three Object fields carry what that action needs, and each case casts them to the types it
 * expects, so objects that do not match the code fail with ClassCastException when the view is
 * clicked. Code 1 sends the text of an EditText as a suggestion and attaches an observer for the
 * result. Code 2 starts a subscription check whose result handler depends on the payment method.
 * Codes 3 and 4 start an episode stream, and any other code starts a movie stream from the movie's
 * first video.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.selsania.ui.vallevo.EpisodeDetailsActivity;

import app.ui.home.ContinueWatchingFragment;
import app.ui.home.PaymentSubscriber;
import app.ui.home.SubscriptionExpiredAlert;
import app.ui.home.SubscriptionExpiredFinisher;
import app.ui.home.SubscriptionExpiredRedirect;
import app.ui.home.SuggestObserver;

import app.ui.handlers.AdsController.AdsCallback;
import app.ui.handlers.StreamClickHandler;

import viewstate.ItemListViewState;

import ads.AdSettings.CastAdapter.EpisodeDownloadObserver;

import model.Movie;
import media.MediaItem2;

import settings.PlayerSettings;

import streams.StreamInfo;

import ug.AppUtils;

public final class b_2 implements View.OnClickListener {
    // Selects which click action runs in onClick
    public final int c;
    /**
     * Receiver of the action: a fragment, payment subscriber, stream click handler, episode
     * details activity or download observer, depending on c.
     */
    public final Object d;
    /**
     * Data for the action: the EditText in case 1, an ItemListViewState in case 2, a MediaItem2 in
     * cases 3 and 4, and a Movie otherwise.
     */
    public final Object e;
    /**
     * The Dialog in every case; cases 2 to 4 and default close it here, while case 1 only passes
     * it on.
     */
    public final Object f;

    @Override
    public final void onClick(View view) {
        int actionType = c;
        Object target = d;
        Object payload = e;
        Object extra = f;
        // Codes 1 to 4 have their own cases. Any other value falls to default, which expects an
        // EpisodeDownloadObserver, a Movie and a Dialog.
        switch (actionType) {
            case 1:
                {
                    ContinueWatchingFragment continueWatchingFragment = (ContinueWatchingFragment) target;
                    EditText editText_name = (EditText) payload;
                    Dialog dialog = (Dialog) extra;

                    final ContinueWatchingFragment continueWatchingFragmentFinal = continueWatchingFragment;
                    // Nothing is sent when the field is null or empty.
                    if (!TextUtils.isEmpty(editText_name.getText())) {
                        // getUser() is called once for each field, and TextUtils.isEmpty treats
                        // null as empty, so a null name or e-mail falls through to the next choice
                        // below.
                        String fullName = continueWatchingFragmentFinal.authManager.getUser().getFullName();
                        String account = continueWatchingFragmentFinal.authManager.getUser().getEmail();
                        // Sign the text with the user's name, then the e-mail, then a generic name
                        if (!TextUtils.isEmpty(fullName)) {
                            continueWatchingFragmentFinal.suggestionViewModel.sendSuggestion(fullName, editText_name.getText().toString());
                        } else if (!TextUtils.isEmpty(account)) {
                            // Reached when the full name is null or empty; for example, a user
                            // with no name but a non-empty e-mail is sent as the e-mail.
                            continueWatchingFragmentFinal.suggestionViewModel.sendSuggestion(account, editText_name.getText().toString());
                        } else {
                            // Used only when both the name and the e-mail are null or empty.
                            continueWatchingFragmentFinal.suggestionViewModel.sendSuggestion("User", editText_name.getText().toString());
                        }
                        // The observer is attached after the send and tied to the activity's
                        // lifecycle. Earlier observers on that lifecycle are removed first, so
                        // only one SuggestObserver watches suggestionResult.
                        continueWatchingFragmentFinal.suggestionViewModel.suggestionResult.removeObservers(continueWatchingFragmentFinal.requireActivity());
                        // The dialog is handed to SuggestObserver and is not closed in this case.
                        continueWatchingFragmentFinal.suggestionViewModel.suggestionResult.observe(continueWatchingFragmentFinal.requireActivity(), new SuggestObserver(continueWatchingFragmentFinal, dialog, 1));
                    }
                }
                break;
            case 2:
                {
                    PaymentSubscriber paymentSubscriber = (PaymentSubscriber) target;
                    ItemListViewState itemListViewState = (ItemListViewState) payload;
                    Dialog dialog = (Dialog) extra;
                    // The method is compared as an exact, case-sensitive string, so "paypal" and
                    // "stripe" pick their branches and null, empty, other casings or any other
                    // value go to the last branch.
                    String provider = itemListViewState.getPaymentMethod();
                    if (provider != null && !itemListViewState.getPaymentMethod().isEmpty() && itemListViewState.getPaymentMethod().equals("paypal")) {
                        ContinueWatchingFragment continueWatchingFragment2 = paymentSubscriber.fragment;
                        // All three branches run the same g(...).e(...).c(...) chain and differ
                        // only in the check they call and the handler given to c.
                        continueWatchingFragment2.authViewModel.authRepository.checkSubscription().g(ui.a_2.b).e(di.a_2.a()).c(new SubscriptionExpiredRedirect(paymentSubscriber));
                    } else if (itemListViewState.getPaymentMethod() != null && !itemListViewState.getPaymentMethod().isEmpty() && itemListViewState.getPaymentMethod().equals("stripe")) {
                        ContinueWatchingFragment continueWatchingFragment2 = paymentSubscriber.fragment;
                        // The "stripe" method calls checkStripeSubscription instead of
                        // checkSubscription and uses SubscriptionExpiredFinisher as the handler.
                        continueWatchingFragment2.authViewModel.authRepository.checkStripeSubscription().g(ui.a_2.b).e(di.a_2.a()).c(new SubscriptionExpiredFinisher(paymentSubscriber));
                    } else {
                        ContinueWatchingFragment continueWatchingFragment2 = paymentSubscriber.fragment;
                        // An unknown or missing method still calls checkSubscription, with
                        // SubscriptionExpiredAlert as the handler.
                        continueWatchingFragment2.authViewModel.authRepository.checkSubscription().g(ui.a_2.b).e(di.a_2.a()).c(new SubscriptionExpiredAlert(paymentSubscriber));
                    }
                    // The dialog is dismissed as soon as the check has been started, without
                    // waiting for its result.
                    dialog.dismiss();
                }
                break;
            case 3:
                {
                    StreamClickHandler streamClickHandler = (StreamClickHandler) target;
                    MediaItem2 movie = (MediaItem2) payload;
                    Dialog dialog = (Dialog) extra;
                    // The context and the settings come from the AdsCallback's outer object, not
                    // from the click handler itself.
                    AdsCallback adsController = streamClickHandler.owner;
                    AppUtils.startEpisodeStream(adsController.outer.context, movie.getLink(), movie, adsController.outer.settingsManager);
                    // dismiss() closes the dialog and releases its window, unlike hide() in
                    // cases 4 and default.
                    dialog.dismiss();
                }
                break;
            case 4:
                {
                    EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) target;
                    MediaItem2 movie = (MediaItem2) payload;
                    Dialog dialog = (Dialog) extra;

                    // The activity serves as the context and also supplies settingsManager.
                    AppUtils.startEpisodeStreamFromDetails(episodeDetailsActivity, movie.getLink(), movie, episodeDetailsActivity.settingsManager);
                    // hide() only makes the dialog invisible and keeps it, so it can be shown
                    // again.
                    dialog.hide();
                }                break;
            default:
                {
                    EpisodeDownloadObserver episodeDownloadObserver = (EpisodeDownloadObserver) target;

                    Movie movie =  (Movie) payload;

                    Dialog dialog = (Dialog) extra;

                    PlayerSettings playerSettings = episodeDownloadObserver.outer.outer.playerSettings;
                    // getVideos() must hold at least one entry; its first entry, cast to
                    // StreamInfo, supplies both the link and the stream info.
                    AppUtils.startMovieStream(episodeDownloadObserver.outer.outer.context, ((StreamInfo) movie.getVideos().get(0)).getLink(),movie, ((StreamInfo) movie.getVideos().get(0)));
                    dialog.hide();
                }
                break;

        }
    }
    /**
     * Stores the code and the three objects as given; their types are checked only when onClick
     * casts them.
     */
    public b_2(int actionType, Object target, Object payload, Object extra) {
        this.c = actionType;
        this.d = target;
        this.e = payload;
        this.f = extra;
    }
}
