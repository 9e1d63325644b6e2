/*
 * Creates GenresViewModel instances for dependency injection: each get() call reads the episode
 * repository, ApiService and PlayerSettings providers and builds a new ViewModel. That ViewModel
 * constructs all its factories and pagers, so every call pays the full setup cost.
 */
package com.selsania.ui.viewmodels;

import app.data.api.ApiService;

import factories.Factory;

import inject.Provider;

import repository.EpisodeRepository;

import settings.PlayerSettings;

public final class GenresViewModel_Factory implements Factory {
    public final Provider<EpisodeRepository> apiServiceProvider;
    public final Provider<ApiService> dataSourceProvider;
    public final Provider<PlayerSettings> preferencesProvider;
    
    public GenresViewModel_Factory(
            Provider<EpisodeRepository> apiServiceProvider,
            Provider<ApiService> dataSourceProvider,
            Provider<PlayerSettings> preferencesProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.preferencesProvider = preferencesProvider;
    }
    
    @Override
    public final Object get() {
        // Argument order matches the constructor: apiService, dataSource, preferences.
        return new GenresViewModel(
            this.apiServiceProvider.get(),
            this.dataSourceProvider.get(),
            this.preferencesProvider.get()
        );
    }
}
