/*
 * Holds the casters screen's state: an episode repository, a casterName LiveData and a paging
 * configuration, plus a disposables bag that onCleared disposes. The class itself starts no
 * requests, so anything in the bag is added by code that reaches the public field.
 */
package com.selsania.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import disposables.DisposableBag;

import paging.DataState;

import repository.EpisodeRepository;

public class CastersViewModel extends ViewModel {
    
    public final EpisodeRepository apiService;
    public final DataState.RetryPolicy pagingConfig;
    public final MutableLiveData<String> casterName;
    public final DisposableBag disposables = new DisposableBag();
    
    public CastersViewModel(EpisodeRepository apiService) {
        new MutableLiveData<>();
        this.casterName = new MutableLiveData<>();
        new MutableLiveData<>();
        // Pages of 12, with prefetch distance and first load also 12, and placeholders off.
        DataState.RetryPolicy.RetryPolicyBuilder builder = new DataState.RetryPolicy.RetryPolicyBuilder();
        builder.enablePlaceholders = false;
        builder.setPageSize(12);
        builder.prefetchDistance = 12;
        builder.initialLoadSize = 12;
        this.pagingConfig = builder.build();
        this.apiService = apiService;
    }
    
    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.dispose();
    }
}
