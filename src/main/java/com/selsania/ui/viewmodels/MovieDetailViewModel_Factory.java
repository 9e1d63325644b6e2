/*
 * Creates MovieDetailViewModel instances for dependency injection. Each get() call asks the
 * episode repository, player settings and CommentAdapter providers for a value in that order, then
 * builds a new ViewModel from the first two; the constructor takes only those, and no instance is
 * kept between calls.
 */
package com.selsania.ui.viewmodels;

import factories.Factory;

import inject.Provider;

import repository.CommentAdapter;
import repository.EpisodeRepository;

import settings.PlayerSettings;

public final class MovieDetailViewModel_Factory implements Factory {
    public final Provider<EpisodeRepository> apiServiceProvider;
    public final Provider<PlayerSettings> preferencesProvider;
    public final Provider<CommentAdapter> authRepositoryProvider;
    
    public MovieDetailViewModel_Factory(
            Provider<EpisodeRepository> apiServiceProvider,
            Provider<PlayerSettings> preferencesProvider,
            Provider<CommentAdapter> authRepositoryProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.preferencesProvider = preferencesProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }
    
    @Override
    public final Object get() {
        EpisodeRepository apiService = this.apiServiceProvider.get();
        PlayerSettings preferences = this.preferencesProvider.get();
        CommentAdapter authRepository = this.authRepositoryProvider.get();
        // Arguments go in the constructor's order: apiService, then preferences.
        return new MovieDetailViewModel(
            apiService,
            preferences
        );
    }
}
