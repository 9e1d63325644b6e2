package com.applovin.exoplayer2.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.o0_2;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository;
import com.selsania.ui.streaming.StreamingetailsActivity;

import adapters.MediaAdapter;

import app.vallevo.ads.AnimeFragment;
import animes.AnimeObserver;

import comments.CommentsAdapter;

import model.ContentItem;
import model.Movie;

import io.sentry.f1_2;

import java.io.File;
import java.util.Date;

import kotlinx.coroutines.flow.t0_2;

import queue.QueueAdapter;
import queue.QueueEntry;

/**
 * Same pattern as its sibling callbacks: c selects the behaviour for the shared methods, and d and
 * e are the captured arguments.
 */
public final class y_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, SynchronizationGuard.CriticalSection, ListenerSet.Event, Continuation, o0_2.a_2, CommentsAdapter.RefreshListener, OnUserEarnedRewardListener, io.sentry.util.c_2.a_2, OnCompleteListener {
    public final int c;
    public final Object d;
    public final Object e;

    public y_2(int type, Object first, Object second) {
        this.c = type;
        this.d = first;
        this.e = second;
    }

    @Override
    public void a() {
        AnimeFragment animeFragment = (AnimeFragment) this.d;
        Integer id = (Integer) this.e;
        int intValue = id;
        String token = animeFragment.tokenManager.getToken().accessToken;
        // The token is read on every call, and getToken() must return non-null here or the request
        // is never made.
        animeFragment.repository.apiService.getById(intValue, token).g(ui.a_2.b).e(di.a_2.a()).c(new AnimeObserver(animeFragment));
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.d;
        TransportContext transportContext = (TransportContext) this.e;
        // Runs inside the synchronization guard's critical section. The result goes back to
        // whoever entered the guard.
        return uploader.c.f0(transportContext);
    }

    @Override
    public final void invoke(Object obj) {
        // Codes 3 and 4 and any unlisted code all share the default call.
        switch (this.c) {
            case 0:
                a_2.v((b_2.a_2) this.d, (com.applovin.exoplayer2.m.o_2) this.e, (b_2) obj);
                return;
            case 1:
                a_2.c((b_2.a_2) this.d, (String) this.e, (b_2) obj);
                return;
            case 2:
                a_2.j0((b_2.a_2) this.d, (e_2) this.e, (b_2) obj);
                return;
            case 3:
            case 4:
            default:
                ((AnalyticsListener) obj).n0();
                return;
            case 5:
                ((AnalyticsListener) obj).O0();
                return;
            case 6:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.d;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.k(eventTime);
                // k receives the event time first, then n runs; keep this order.
                analyticsListener.n();
                return;
            case 7:
                ((AnalyticsListener) obj).c0((AnalyticsListener.EventTime) this.d, (Tracks) this.e);
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        QueueAdapter.ItemActionListener actionListener = (QueueAdapter.ItemActionListener) this.d;
        QueueEntry queueEntry = (QueueEntry) this.e;
        // Returning true marks the click as handled even when no listener is set, so the menu does
        // not pass it on.
        if (actionListener != null) {
            actionListener.onItemAction(menuItem.getItemId(), queueEntry);
        }
        return true;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Code 12 starts the stream once the reward is earned. Every other code loads the item
        // into the view holder.
        switch (this.c) {
            case 12:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.d;
                Movie movie = (Movie) this.e;
                streamingetailsActivity.startStream(movie);
                return;
            default:
                MediaAdapter.ViewHolder viewHolder = (MediaAdapter.ViewHolder) this.d;
                ContentItem contentItem = (ContentItem) this.e;
                viewHolder.loadMedia(contentItem);
                return;
        }
    }

    @Override
    public void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) this.d, (com.applovin.impl.sdk.o_2) this.e, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public void accept(Object obj) {
        f1_2.d((f1_2) this.d, (File) this.e, (io.sentry.hints.f_2) obj);
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.d;
        Date date = (Date) this.e;
        // On success the status -1 and the supplied date are stored under the client's lock.
        // apply() writes asynchronously.
        if (task.isSuccessful()) {
            ConfigMetadataClient configMetadataClient = configFetchHandler.h;
            synchronized (configMetadataClient.b) {
                configMetadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            // A failed task with no exception leaves the metadata untouched. Throttling and other
            // failures are recorded through different calls.
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    configFetchHandler.h.d();
                } else {
                    configFetchHandler.h.c();
                }
            }
        }
        // The original task is returned so the chain continues with its result or failure
        // unchanged.
        return task;
    }

    @Override
    public final void onComplete(Task task) {
        // Code 0 goes to the intent service. Every other code goes to the repository handler.
        switch (this.c) {
            case 0:
                EnhancedIntentService.a((EnhancedIntentService) this.d, (Intent) this.e, task);
                return;
            default:
                DefaultGooglePayRepository.a((DefaultGooglePayRepository) this.d, (t0_2) this.e, task);
                return;
        }
    }
}
