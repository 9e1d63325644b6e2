/*
 * Holds account and subscription state for the home and settings screens. Each fetch or check
 * method sends one authRepository request on the background scheduler, wraps it with
 * EpisodeIds.wrap, and subscribes an observer that writes into one LiveData; the observer stays in
 * the disposables bag until onCleared. Many public fields are second names for those LiveData
 * objects, and many public methods are second names for the fetch methods, so one request can
 * answer several screens at once. register and createPaypalToken instead enqueue a request and
 * return a new LiveData that the callback fills.
 */
package com.selsania.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.applovin.exoplayer2.callbacks.l_2;

import disposables.DisposableBag;

import logging.Logger;

import observers.DisposableObserverImpl;

import reactive.Subscribable;

import repository.CommentAdapter;
import repositories.PaypalTokenCallback;
import repositories.RegisterCallback;

import helpers.EpisodeIds;

import scheduling.Schedulers;

import subscribers.LiveDataSubscriber;
import subscribers.LiveDataSubscriber2;
import subscribers.LiveDataSubscriberCompat;
import subscribers.LoginErrorHandler;
import subscribers.LoginLiveDataSubscriber;
import subscribers.ValueSubscriber;

import viewstate.ItemListViewState;
import account.SubscriptionStatus;

import watchlist.WatchlistResult;

public class LoginViewModel extends ViewModel {
    
    public final CommentAdapter authRepository;
    public final MutableLiveData<WatchlistResult> loginState = new MutableLiveData<>();
    public final MutableLiveData<WatchlistResult> registerState = new MutableLiveData<>();
    public final MutableLiveData<ItemListViewState> balanceState = new MutableLiveData<>();
    public final MutableLiveData<ItemListViewState> profileState = new MutableLiveData<>();
    public final MutableLiveData<ItemListViewState> sessionState = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionStatus> planState = new MutableLiveData<>();
    public final MutableLiveData<models.WatchlistResult> expiryState = new MutableLiveData<>();
    // The names the home and settings screens read these results under.
    public final MutableLiveData<models.WatchlistResult> paypalSubscription = expiryState;
    public final MutableLiveData<models.WatchlistResult> subscriptionStatus = expiryState;
    public final MutableLiveData<SubscriptionStatus> stripeSubscription = planState;
    public final MutableLiveData<ItemListViewState> cancelSubscriptionResult = sessionState;
    public final MutableLiveData<ItemListViewState> logoutResult = sessionState;
    public final MutableLiveData<ItemListViewState> endSubscriptionResult = profileState;
    public final MutableLiveData<ItemListViewState> subscriptionExpired = profileState;
    public final MutableLiveData<ItemListViewState> session = balanceState;
    public final CommentAdapter repository;
    public final MutableLiveData<WatchlistResult> favoriteStatus = new MutableLiveData<>();
    public final androidx.lifecycle.q0_2<WatchlistResult> watchlistLiveData = new androidx.lifecycle.q0_2<>();
    public final DisposableBag disposables = new DisposableBag();
    public final DisposableBag compositeDisposable = disposables;
    
    /**
     * The single CommentAdapter is stored as both authRepository and repository.
     */
    public LoginViewModel(CommentAdapter authRepository) {
        new MutableLiveData<>();
        this.authRepository = authRepository;
        this.repository = authRepository;
    }
    
    public final void fetchProfile() {
        // Calls the API's cancelSubscription endpoint and writes its answer to profileState;
        // endSubscription and expireSubscription trigger this request.
        Subscribable observeOn = EpisodeIds.wrap(authRepository.api.cancelSubscription().subscribeOn(Schedulers.background));
        LiveDataSubscriber2 onSuccess = new LiveDataSubscriber2(this.profileState, 1);
        l_2 onError = new l_2(this, 21);
        DisposableObserverImpl disposable = new DisposableObserverImpl<>(onSuccess, onError);
        observeOn.subscribe(disposable);
        // Repeated calls start separate requests that all write to profileState, and each adds an
        // observer to the bag.
        this.disposables.add(disposable);
    }
    
    public final void fetchSession() {
        // Calls cancelSubscriptionPaypal and writes to sessionState; both cancelSubscription and
        // logout run this same request.
        Subscribable observeOn = EpisodeIds.wrap(authRepository.api.cancelSubscriptionPaypal().subscribeOn(Schedulers.background));
        LoginLiveDataSubscriber onSuccess = new LoginLiveDataSubscriber(this.sessionState, 2);
        LoginErrorHandler onError = new LoginErrorHandler(this, 0);
        DisposableObserverImpl disposable = new DisposableObserverImpl<>(onSuccess, onError);
        observeOn.subscribe(disposable);
        this.disposables.add(disposable);
    }
    
    public final void fetchBalance() {
        // The balance comes from authRepository.loadBalance rather than its api field and lands in
        // balanceState, which is read as session.
        Subscribable observeOn = EpisodeIds.wrap(authRepository.loadBalance().subscribeOn(Schedulers.background));
        LiveDataSubscriberCompat onSuccess = new LiveDataSubscriberCompat(this.balanceState, 1);
        LoginErrorHandler onError = new LoginErrorHandler(this, 0);
        DisposableObserverImpl disposable = new DisposableObserverImpl<>(onSuccess, onError);
        observeOn.subscribe(disposable);
        this.disposables.add(disposable);
    }
    
    public final void checkExpiry() {
        // Calls isExpired and writes to expiryState, the object behind paypalSubscription and
        // subscriptionStatus.
        Subscribable observeOn = EpisodeIds.wrap(authRepository.api.isExpired().subscribeOn(Schedulers.background));
        LiveDataSubscriber onSuccess = new LiveDataSubscriber(this.expiryState, 1);
        LoginErrorHandler onError = new LoginErrorHandler(this, 0);
        DisposableObserverImpl disposable = new DisposableObserverImpl<>(onSuccess, onError);
        observeOn.subscribe(disposable);
        this.disposables.add(disposable);
    }
    
    public final void fetchPlans() {
        // Calls isSubscribed and writes the SubscriptionStatus to planState, also named
        // stripeSubscription.
        Subscribable observeOn = EpisodeIds.wrap(authRepository.api.isSubscribed().subscribeOn(Schedulers.background));
        ValueSubscriber onSuccess = new ValueSubscriber(this.planState, 1);
        LoginErrorHandler onError = new LoginErrorHandler(this, 0);
        DisposableObserverImpl disposable = new DisposableObserverImpl<>(onSuccess, onError);
        observeOn.subscribe(disposable);
        this.disposables.add(disposable);
    }
    
    public final MutableLiveData register(String username, String email, String subscription, String number, String expiry) {
        // Each call returns its own new LiveData, so the caller must observe the returned object;
        // RegisterCallback receives it, and the five arguments go to createPaypalSubscription in
        // the same order.
        MutableLiveData result = new MutableLiveData<>();
        authRepository.api.createPaypalSubscription(username, email, subscription, number, expiry).enqueue(new RegisterCallback(result));
        return result;
    }
    
    public final MutableLiveData createPaypalToken(String subscriptionId, String amount, String currency, String paypal) {
        MutableLiveData result = new MutableLiveData<>();
        // The fifth argument to updatePaypalSubscription is always the literal "paypal"; a new
        // LiveData per call receives the callback's result.
        authRepository.api.updatePaypalSubscription(subscriptionId, amount, currency, paypal, "paypal").enqueue(new PaypalTokenCallback(result));
        return result;
    }
    
    // The names the home and settings screens call these loads under.

    public final void checkPaypalSubscription() {
        checkExpiry();
    }

    public final void loadSubscriptionStatus() {
        checkExpiry();
    }

    public final void checkStripeSubscription() {
        fetchPlans();
    }

    public final void loadStripeSubscription() {
        fetchPlans();
    }

    /** Ends an expired PayPal (or other) subscription: cancelSubscriptionPaypal, into sessionState. */
    public final void cancelSubscription() {
        fetchSession();
    }

    public final void logout() {
        // logout sends the same cancelSubscriptionPaypal request as cancelSubscription, so its
        // answer also reaches cancelSubscriptionResult.
        fetchSession();
    }

    /** Ends a Stripe subscription with no days left: cancelSubscription, into profileState. */
    public final void endSubscription() {
        fetchProfile();
    }

    public final void expireSubscription() {
        fetchProfile();
    }

    public final void loadSession() {
        // loadSession refreshes balanceState, which session observes.
        fetchBalance();
    }

    /** Stripe's SDK is not part of this build (billing answers unpaid): nothing to set up before the check. */
    public final void initStripe() {
    }

    public final void prepareStripe() {
        // Forwards to initStripe, whose body is empty.
        initStripe();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes the observers from all five fetch methods, including those started through the
        // alias methods.
        this.disposables.dispose();
    }
    
    // Static helper for error logging
    public static void logError(LoginViewModel viewModel, Throwable error) {
        Logger.instance.error("In onError()%s", error.getMessage());
    }
}
