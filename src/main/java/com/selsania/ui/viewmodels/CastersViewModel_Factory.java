/*
 * Supplies CastersViewModel instances for dependency injection. Each get() call asks all three
 * providers for a value, in field order, and constructs a new ViewModel from the episode
 * repository alone, since CastersViewModel's constructor takes only that dependency; no instance
 * is cached between calls.
 */
package com.selsania.ui.viewmodels;

import app.data.api.ApiService;

import factories.Factory;

import inject.Provider;

import repository.EpisodeRepository;

import settings.PlayerSettings;

public final class CastersViewModel_Factory implements Factory {
    public final Provider<EpisodeRepository> apiServiceProvider;
    public final Provider<ApiService> dataSourceProvider;
    public final Provider<PlayerSettings> preferencesProvider;
    
    public CastersViewModel_Factory(
            Provider<EpisodeRepository> apiServiceProvider,
            Provider<ApiService> dataSourceProvider,
            Provider<PlayerSettings> preferencesProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.preferencesProvider = preferencesProvider;
    }
    
    @Override
    public final Object get() {
        EpisodeRepository apiService = this.apiServiceProvider.get();
        ApiService dataSource = this.dataSourceProvider.get();
        PlayerSettings preferences = this.preferencesProvider.get();
        return new CastersViewModel(
            apiService
        );
    }
}
