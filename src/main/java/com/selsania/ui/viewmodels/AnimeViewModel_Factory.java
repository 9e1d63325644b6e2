/*
 * Creates AnimeViewModel instances for dependency injection: each get() call asks the three
 * providers for a repository bridge, an episode repository and player settings and builds a new
 * ViewModel from them, keeping no instance of its own.
 */
package com.selsania.ui.viewmodels;

import factories.Factory;

import inject.Provider;

import repository.AnimeRepositoryBridge;
import repository.EpisodeRepository;

import settings.PlayerSettings;

public final class AnimeViewModel_Factory implements Factory {
    public final Provider<AnimeRepositoryBridge> repositoryProvider;
    public final Provider<EpisodeRepository> apiServiceProvider;
    public final Provider<PlayerSettings> preferencesProvider;
    
    public AnimeViewModel_Factory(
            Provider<AnimeRepositoryBridge> repositoryProvider,
            Provider<EpisodeRepository> apiServiceProvider,
            Provider<PlayerSettings> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.preferencesProvider = preferencesProvider;
    }
    
    @Override
    public final Object get() {
        // Arguments follow the constructor's order: repository, apiService, preferences.
        return new AnimeViewModel(
            this.repositoryProvider.get(),
            this.apiServiceProvider.get(), 
            this.preferencesProvider.get()
        );
    }
}
