/*
 * Binds one target object to an integer tag so a single class can act as runnable, result
 * callback, overlay-dismiss listener and consumer; each callback casts the stored object to the
 * type its branch needs and forwards work to that object's DAOs, repositories or view state. The
 * caller picks tag and target together at construction, and a mismatched pair fails with a
 * ClassCastException at the first cast.
 */
package com.applovin.exoplayer2.a;

import android.text.TextUtils;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.selsania.R;
import com.selsania.ui.downloadmanager.ui.filemanager.FileManagerAdapter;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.viewmodels.GenresViewModel;


import app.vallevo.ads.AnimeFragment;

import app.listeners.EpisodeAdapter;

import results.ResultCallback;

import download.task.ContentRepository;

import download.DownloadListViewModel;

import entity.DownloadItem;
import downloadmodel.MediaItemWrapper;

import functions.RunnableAction;
import functions.ValueConsumer;

import java.util.List;

import logging.Logger;

import viewstate.ViewModelHolder;
import viewstate.ViewState;

import repository.EpisodeRepository;



public final class n0_2 implements RunnableAction, ResultCallback, IntroductoryOverlay.OnOverlayDismissedListener, ValueConsumer {
    public final int c;
    public final Object d;

    @Override
    public final void run() {
        // Any tag other than 6, 15 or 16 reaches the default and clears the history table of an
        // EpisodeRepository target.
        switch (c) {
            case 6:
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) d;
                episodeAdapter.repository.mainDao.update(episodeAdapter.download);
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

    /**
     * The tag is not consulted; the activity's overlay reference is simply released on dismissal.
     */
    @Override
    public final void onOverlayDismissed() {
        ((MovieDetailsActivity) d).castOverlay = null;
    }

    @Override
    public final boolean test(Object obj) {
        boolean matches;
        DownloadListViewModel downloadListViewModel = (DownloadListViewModel) d;
        MediaItemWrapper mediaItemWrapper = (MediaItemWrapper) obj;
        // A null or empty query accepts every item.
        if (TextUtils.isEmpty(downloadListViewModel.searchQuery)) {
            return true;
        }
        // Matching ignores case and surrounding spaces: "  Foo " becomes "foo" and matches title
        // "The Food"; a spaces-only query passes the emptiness check, trims to "" and so matches
        // every item.
        String query = downloadListViewModel.searchQuery.toLowerCase().trim();
        DownloadItem downloadItem = mediaItemWrapper.item;
        String title = downloadItem.title;
        String subtitle = downloadItem.description;
        // A null description is skipped, leaving the title as the only field that can match.
        if (title.toLowerCase().contains(query) || (subtitle != null && subtitle.toLowerCase().contains(query))) {
            matches = true;
        } else {
            matches = false;
        }
        return matches;
    }

    public n0_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Tags 9, 10, 11 and 18 have their own branches.
        switch (c) {
            case 9:
                ContentRepository contentRepository = (ContentRepository) d;
                DownloadItem downloadItem = (DownloadItem) obj;
                ContentRepository instance = ContentRepository.INSTANCE;
                // Passing verification sets status 200 and clears the message; failure sets 490
                // with a localized error text.
                if (contentRepository.verifyChecksum(downloadItem)) {
                    downloadItem.statusCode = 200;
                    downloadItem.statusMessage = null;
                } else {
                    downloadItem.statusCode = 490;
                    downloadItem.statusMessage = contentRepository.context.getString(R.string.error_verify_checksum);
                }
                // The status is saved back in either case.
                contentRepository.dataRepository.updateInfo(downloadItem, false, false);
                return;
            case 10:
                ViewModelHolder viewModelHolder = (ViewModelHolder) d;
                String str = (String) obj;
                ViewState viewState = viewModelHolder.viewState;
                // The value is set and announced as property 11 before the state becomes
                // CALCULATED and property 12 is announced, so observers of 12 already see the new
                // value.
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
                Object[] objArr = {th.getMessage()};
                // Only the throwable's message is logged, after the fixed prefix.
                Logger.global.log("In onError()%s", objArr);
                return;
            default:
                // Any tag without a branch here surfaces as an IllegalStateException naming it.
                throw new IllegalStateException("kind " + c);
        }
    }
}
