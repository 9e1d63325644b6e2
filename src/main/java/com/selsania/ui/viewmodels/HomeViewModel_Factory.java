/*
 * Creates HomeViewModel instances for dependency injection: each get() call takes an episode
 * repository and player settings from their providers and returns a new ViewModel built from them
 * in that order.
 */
package com.selsania.ui.viewmodels;

import factories.Factory;

import inject.Provider;

import repository.EpisodeRepository;

import settings.PlayerSettings;

public final class HomeViewModel_Factory implements Factory {
    public final Provider<EpisodeRepository> apiServiceProvider;
    public final Provider<PlayerSettings> preferencesProvider;
    
    public HomeViewModel_Factory(
            Provider<EpisodeRepository> apiServiceProvider,
            Provider<PlayerSettings> preferencesProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.preferencesProvider = preferencesProvider;
    }
    
    @Override
    public final Object get() {
        return new HomeViewModel(
            this.apiServiceProvider.get(),
            this.preferencesProvider.get()
        );
    }
}
