/*
 * Sends a title suggestion with a message to the service, using the API key from the settings, and
 * sets the answer into suggestionResult. Because commentResult is the same LiveData, observers of
 * either name see one answer, and addComment runs the same request. Each request's observer is
 * kept until onCleared disposes them.
 */
package com.selsania.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import disposables.DisposableBag;
import helpers.EpisodeIds;
import logging.Logger;
import observers.DisposableObserverImpl;
import repository.EpisodeRepository;
import scheduling.Schedulers;
import settings.PlayerSettings;
import suggest.SuggestResult;
import subscribers.LiveDataSubscriber;

/**
 * The home screen's suggestion dialog: sends a title the user would like added (suggest/{code}) and holds the answer
 * (the dialog calls it sendSuggestion/suggestionResult or addComment/commentResult).
 */
public class SuggestionViewModel extends ViewModel {

    public final EpisodeRepository repository;
    public final PlayerSettings settings;
    public final MutableLiveData<SuggestResult> suggestionResult = new MutableLiveData<>();
    /**
     * An alias, not a copy: both fields refer to one MutableLiveData.
     */
    public final MutableLiveData<SuggestResult> commentResult = suggestionResult;
    public final DisposableBag disposables = new DisposableBag();

    public SuggestionViewModel(EpisodeRepository repository, PlayerSettings settings) {
        this.repository = repository;
        this.settings = settings;
    }

    public final void sendSuggestion(String title, String message) {
        // Failures are only logged, so suggestionResult keeps its previous answer and a dialog
        // waiting on it gets no new value.
        DisposableObserverImpl disposable = new DisposableObserverImpl<>(new LiveDataSubscriber(suggestionResult, 0),
                error -> Logger.instance.error("In onError()%s", ((Throwable) error).getMessage()));
        EpisodeIds.wrap(repository.service.suggestContent(settings.getSettings().apiKey, title, message)
                .subscribeOn(Schedulers.background)).subscribe(disposable);
        // Each call adds its own observer, so two quick sends both run and each answer that
        // arrives is set.
        disposables.add(disposable);
    }

    public final void addComment(String title, String message) {
        sendSuggestion(title, message);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
