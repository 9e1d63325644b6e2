package com.applovin.exoplayer2.a;

import android.text.TextUtils;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;
import com.google.android.exoplayer2.ext.av1.Gav1Decoder;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView;
import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.downloadmanager.ui.filemanager.FileManagerAdapter;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.users.UserActions;
import com.selsania.ui.viewmodels.GenresViewModel;

import app.listeners.EpisodeAdapter;

import app.vallevo.ads.AnimeFragment;

import callbacks.ResultCallback;

import download.task.ContentRepository;

import download.DownloadListViewModel;

import downloadmodel.DownloadItem;
import downloadmodel.MediaItemWrapper;

import functions.RunAction;
import functions.ValueConsumer;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;
import io.sentry.e0_2;
import io.sentry.hints.d_2;
import io.sentry.k1_2;
import io.sentry.l1_2;
import io.sentry.n2_2;

import java.io.File;
import java.util.List;

import listeners.SimpleListener;

import logging.Logger;

import pipeline.Stage;

import repository.EpisodeRepository;

import app.ui.handlers.EpisodeListFragment;

import viewstate.ViewModelHolder;
import viewstate.ViewState;

/**
 * One class serves many single-method callbacks. Tag c picks the branch and d holds the captured
 * target, whose type depends on c. Each method casts d to the type its branch expects, so a
 * mismatched tag and target fails with ClassCastException only when the callback fires.
 */
public final class n0_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.c.i_2.a_2, FileDownloadTask.Callback, ListenerSet.Event, DecoderOutputBuffer.Owner, VmLogoutListener, RunAction, CastStateListener, ResultCallback, SimpleListener, IntroductoryOverlay.OnOverlayDismissedListener, UserActions.Listener, ValueConsumer, Executable, io.sentry.util.c_2.a_2, l1_2, Stage.Callback {
    public final int c;
    public final Object d;

    @Override
    public final void invoke(Object obj) {
        // Tag 0 forwards to a_2.h. Every other tag goes to the analytics branch.
        switch (c) {
            case 0:
                a_2.h((b_2.a_2) d, (b_2) obj);
                return;
            default:
                // The captured event time is passed unchanged to each listener the event is
                // delivered to.
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) d;
                ((AnalyticsListener) obj).s0(eventTime);
                return;
        }
    }

    @Override
    public final void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).a((List) d, file);
    }

    @Override
    public final void onCastStateChanged(int i) {
        BaseActivity baseActivity = (BaseActivity) d;
        int i2 = BaseActivity.activeCount;
        // State 1 (CastState.NO_DEVICES_AVAILABLE in the Cast framework) does nothing. Every other
        // state calls onCastAvailable.
        if (i != 1) {
            baseActivity.onCastAvailable();
        } else {
            // getClass() only dereferences the target, so a null target still throws here.
            baseActivity.getClass();
        }
    }

    @Override
    public final void d(k1_2 receiver) {
        receiver.b((e0_2) d);
    }

    @Override
    public final void execute(Object obj) {
        io.bidmachine.b_2.c_2.b((BMError) d, (AdProcessCallback) obj);
    }

    @Override
    public final void onTaskCompleted() {
        PayPalLogoutView.a((PayPalLogoutView) d);
    }

    @Override
    public final void run() {
        // Tags 6, 13, 15 and 16 have their own branches. Any other tag clears the repository's
        // history table.
        switch (c) {
            case 6:
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) d;
                episodeAdapter.repository.mainDao.update(episodeAdapter.episode);
                return;
            case 13:
                EpisodeListFragment episodeListFragment = ((EpisodeListFragment.EpisodeListAdapter) d).fragment;
                // Passes the fragment's current selectedItem, read at run time rather than at
                // construction.
                episodeListFragment.listener.onItemSelected(episodeListFragment.selectedItem);
                return;
            case 15:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) d;
                easyPlexMainPlayer.apiRepository.historyDao.update(easyPlexMainPlayer.watchProgressEntity);
                return;
            case 16:
                AnimeFragment animeFragment = ((AnimeFragment.AdRewardFlags) d).fragment;
                animeFragment.rewardHandler.handle(animeFragment.rewardedItem);
                return;
            default:
                ((EpisodeRepository) d).historyDao.clear();
                return;
        }
    }

    @Override
    public final void onOverlayDismissed() {
        ((MovieDetailsActivity) d).castOverlay = null;
    }

    /**
     * Search filter for the download list. A null or empty query matches every item.
     */
    @Override
    public final boolean test(Object obj) {
        boolean matches;
        DownloadListViewModel downloadListViewModel = (DownloadListViewModel) d;
        MediaItemWrapper mediaItemWrapper = (MediaItemWrapper) obj;
        if (TextUtils.isEmpty(downloadListViewModel.searchQuery)) {
            return true;
        }
        // Only the query is trimmed. Title and subtitle are lowercased but not trimmed, so a query
        // of "  Star " becomes "star" and matches the title "Star Wars".
        String query = downloadListViewModel.searchQuery.toLowerCase().trim();
        DownloadItem downloadItem = mediaItemWrapper.item;
        String title = downloadItem.title;
        String subtitle = downloadItem.subtitle;
        // Title is dereferenced without a check and must be non-null. A null subtitle simply does
        // not match.
        if (title.toLowerCase().contains(query) || (subtitle != null && subtitle.toLowerCase().contains(query))) {
            matches = true;
        } else {
            matches = false;
        }
        return matches;
    }

    /**
     * Tag c selects the behavior. obj is stored as d and must match the type that tag's branch
     * casts to.
     */
    public n0_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void a(DecoderOutputBuffer decoderOutputBuffer) {
        ((Gav1Decoder) d).l((VideoDecoderOutputBuffer) decoderOutputBuffer);
    }

    @Override
    public final void accept(Object obj) {
        // Tags 9, 10, 11 and 18 have their own branches. Any other tag is the envelope-timeout
        // branch.
        switch (c) {
            case 9:
                ContentRepository contentRepository = (ContentRepository) d;
                DownloadItem downloadItem = (DownloadItem) obj;
                ContentRepository instance = ContentRepository.INSTANCE;
                // A passed check sets 200 and clears the message. A failed check sets 490 with a
                // localized error text. updateInfo persists the item either way.
                if (contentRepository.verifyChecksum(downloadItem)) {
                    downloadItem.statusCode = 200;
                    downloadItem.statusMessage = null;
                } else {
                    downloadItem.statusCode = 490;
                    downloadItem.statusMessage = contentRepository.context.getString(R.string.error_verify_checksum);
                }
                contentRepository.dataRepository.updateInfo(downloadItem, false, false);
                return;
            case 10:
                ViewModelHolder viewModelHolder = (ViewModelHolder) d;
                String str = (String) obj;
                ViewState viewState = viewModelHolder.viewState;
                // The value is set and property 11 notified before the state becomes CALCULATED.
                // Observers of property 12 therefore find the new value already in place.
                viewState.value = str;
                viewState.notifyPropertyChanged(11);
                viewState.state = ViewState.State.CALCULATED;
                viewState.notifyPropertyChanged(12);
                return;
            case 11:
                ((FileManagerAdapter) d).setFiles((List) obj);
                return;
            case 18:
                GenresViewModel genresViewModel = (GenresViewModel) d;
                Throwable th = (Throwable) obj;
                genresViewModel.getClass();
                // A throwable with no message logs the text "null".
                Object[] objArr = {th.getMessage()};
                Logger.global.log("In onError()%s", objArr);
                return;
            default:
                io.sentry.n_2 sender = (io.sentry.n_2) d;
                d_2 hint = (d_2) obj;
                sender.getClass();
                // Logs a warning only when hint.d() is false. Otherwise nothing happens.
                if (!hint.d()) {
                    n2_2 level = n2_2.WARNING;
                    Object[] args = new Object[0];
                    sender.e.c(level, "Timed out waiting for envelope submission.", args);
                    return;
                }
                return;
        }
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        ((com.applovin.exoplayer2.i.d_2) d).a((com.applovin.exoplayer2.i.k_2) buffer);
    }
}
