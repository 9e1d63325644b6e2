package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.paypal.pyplcheckout.data.api.interfaces.SelectedListener;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;
import com.selsania.ui.viewmodels.MovieDetailViewModel;

import cleanup.CleanupTask;

import model.AnimeInfo;
import model.Movie;

import executors.TaskExecutor;

import functions.RunAction;

import io.sentry.f1_2;

import java.io.File;
import java.util.List;

import logging.Logger;

import media.MediaItem2;

import repository.AnimeRepositoryBridge;

import app.ui.handlers.AdsController;

/**
 * Multi-callback class keyed by tag c. The constructor stores its first object in e and its second
 * in d, the reverse of the field order, and each branch casts them to its own types.
 */
public final class p_2 implements com.applovin.exoplayer2.l.p_2.a_2, ViewIndexingTrigger.OnShakeListener, SynchronizationGuard.CriticalSection, ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory, Continuation, SelectedListener, OnUserEarnedRewardListener, RunAction, io.sentry.util.c_2.a_2 {
    public final int c;
    public final Object e;
    public final Object d;

    @Override
    public final void invoke(Object obj) {
        // Tags 0 and 3 use the captured values. The default branch ignores them and calls h0 with
        // no arguments.
        switch (c) {
            case 0:
                a_2.E((b_2.a_2) e, (String) d, (b_2) obj);
                return;
            case 3:
                ((AnalyticsListener) obj).K0((AnalyticsListener.EventTime) e, (MediaLoadData) d);
                return;
            default:
                ((AnalyticsListener) obj).h0();
                return;
        }
    }

    @Override
    public final void onTaskCompleted(CardUiModel cardUiModel) {
        PayPalSnappingRecyclerView.d((PayPalSnappingRecyclerView) e, (Context) d, cardUiModel);
    }

    @Override
    public final void run() {
        // Tag 9 logs the anime name before removing it from its DAO. Any other tag saves the
        // captured Movie.
        switch (c) {
            case 9:
                AnimeRepositoryBridge animeRepositoryBridge = ((CleanupTask.Remover) e).owner.animeRepository;
                AnimeInfo animeInfo = (AnimeInfo) d;
                animeRepositoryBridge.getClass();
                Object[] objArr = {animeInfo.getName()};
                Logger.global.log("Removing %s to database", objArr);
                animeRepositoryBridge.animeDao.remove(animeInfo);
                return;
            default:
                ((MovieDetailViewModel) e).mediaRepository.movieDao.save((Movie) d);
                return;
        }
    }

    @Override
    public final void onShake() {
        CodelessManager.b((FetchedAppSettings) e, (String) d);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The RewardItem is ignored. Only the captured media is passed on, to the ads callback for
        // tag 8 and to playMedia otherwise.
        switch (c) {
            case 8:
                AdsController.AdsCallback adsCallback = (AdsController.AdsCallback) e;
                MediaItem2 rewardedMedia = (MediaItem2) d;
                int rewardCount = AdsController.AdsCallback.rewardCount;
                adsCallback.onRewarded(rewardedMedia);
                return;
            default:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) e;
                MediaItem2 episodeMedia = (MediaItem2) d;
                int requestCode = EpisodeDetailsActivity.requestCode;
                episodeDetailsActivity.playMedia(episodeMedia);
                return;
        }
    }

    @Override
    public final List d(int i, TrackGroup trackGroup, int[] iArr) {
        // e is the selector Parameters and d the string, passed along with the group index, track
        // group and array unchanged.
        return DefaultTrackSelector.i(i, trackGroup, (DefaultTrackSelector.Parameters) e, (String) d, iArr);
    }

    public p_2(int i, Object obj, Object obj2) {
        this.c = i;
        this.e = obj;
        this.d = obj2;
    }

    @Override
    public final void accept(Object obj) {
        // Tags 12 and 13 pair the captured owner with the captured File. Any other tag goes to the
        // transport branch.
        switch (c) {
            case 12:
                io.sentry.n_2.d((io.sentry.n_2) e, (File) d, (io.sentry.hints.f_2) obj);
                return;
            case 13:
                f1_2.d((f1_2) e, (File) d, (io.sentry.hints.f_2) obj);
                return;
            default:
                io.sentry.transport.b_2.b_3.a((io.sentry.transport.b_2.b_3) e, (io.sentry.transport.n_2) d, (io.sentry.hints.i_2) obj);
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        Context context = (Context) e;
        Intent intent = (Intent) d;
        Object lock = FcmBroadcastProcessor.c;
        // Continues through FcmBroadcastProcessor.a only on API 26 or higher with a result of 402.
        // Otherwise the original task is returned untouched. getResult throws if the task failed.
        if (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) {
            return FcmBroadcastProcessor.a(context, intent).continueWith(new TaskExecutor(1), new com.applovin.exoplayer2.e.b.d_2(11));
        }
        return task;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) e;
        Iterable events = (Iterable) d;
        // Runs inside the synchronization guard's critical section. The returned null is the only
        // result.
        uploader.c.v(events);
        return null;
    }
}
