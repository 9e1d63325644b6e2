/*
 * Loads the app settings and the subscription state on the io pool and delivers them on the main
 * thread into settingsLiveData and subscriptionStatus. Each load's disposable goes into
 * disposables, which onCleared disposes, and both loads send failures to one logging handler.
 */
package com.selsania.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import java.util.List;

import account.SubscriptionStatus;
import disposables.DisposableBag;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import languages.Language;
import logging.Logger;
import settings.Settings;
import settings.SettingsRepository;

/**
 * The settings screen's data: the app settings ({@code settings/{code}}), the subscription state
 * ({@code account/isSubscribed}) and the subtitle languages, which SettingsActivity loads into {@code languages}.
 */
public class SettingsViewModel extends ViewModel {

    public final SettingsRepository dataSource;
    public final q0_2<List<Language>> languages = new q0_2<>();
    public final MutableLiveData<Settings> settingsLiveData = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionStatus> subscriptionStatus = new MutableLiveData<>();
    public final DisposableBag disposables = new DisposableBag();

    public SettingsViewModel(SettingsRepository dataSource) {
        this.dataSource = dataSource;
    }

    public void loadSettings() {
        // The API key comes from the settings the manager holds now, not from settingsLiveData, so
        // this can run before any load has finished.
        disposables.add(dataSource.service.getSettings(dataSource.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(settingsLiveData::setValue, new com.applovin.exoplayer2.e.b.c_2(this, 24)));
    }

    public void loadSubscription() {
        // Same shape as loadSettings: the request runs on io and the result is observed on the
        // main thread, because LiveData.setValue may only be called there. The error handler is
        // built with the same arguments as in loadSettings.
        disposables.add(dataSource.api.isSubscribed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionStatus::setValue, new com.applovin.exoplayer2.e.b.c_2(this, 24)));
    }

    /** A failed load is logged; the screen keeps what it shows. */
    public static void handleError(SettingsViewModel viewModel, Throwable error) {
        // Neither LiveData is touched, so observers keep the last value they received.
        Logger.instance.error("In onError()%s", error.getMessage());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels requests still running on the io pool, so no setValue reaches a
        // cleared view model.
        disposables.dispose();
    }
}
