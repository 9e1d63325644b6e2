/*
 * Bundles several callbacks into one class that holds a selector in c and one captured object in
 * d. accept reacts to values or errors: it notifies download listeners of failure, ends a file
 * manager's refresh indicator, forwards Filters, or hands errors to a view model's logError. run
 * stores the player's watch progress or clears history through repository DAOs. onConfigureTab
 * ignores c and labels library tabs from the settings.
 */
package com.applovin.exoplayer2.a;

import android.util.Log;

import androidx.lifecycle.q0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selsania.R;
import com.selsania.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.viewmodels.HomeViewModel;
import com.selsania.ui.viewmodels.LoginViewModel;
import com.selsania.ui.viewmodels.SerieDetailViewModel;
import com.selsania.ui.viewmodels.StreamingDetailViewModel;

import repository.EpisodeRepository;

import download.task.DownloadListener;
import download.task.ContentRepository;

import entities.WatchProgressEntity;

import app.model.Filters;

import functions.RunnableAction;
import functions.ValueConsumer;

import app.ui.handlers.AdsController;

import java.util.List;

import tabs.LibraryFragment;


public final class l_2 implements RunnableAction, TabLayoutMediator.TabConfigurationStrategy, ValueConsumer {
    // c selects which of the merged callbacks this instance carries out
    public final int c;
    /**
     * Captured target whose type is fixed by c; onConfigureTab always reads it as the
     * LibraryFragment.
     */
    public final Object d;

    public l_2(Object obj, int caseId) {
        this.c = caseId;
        this.d = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Any selector not listed here, such as 22, reaches the default branch and is treated as
        // the streaming detail view model.
        switch (this.c) {
            case 13: {
                ContentRepository contentRepository = (ContentRepository) this.d;
                Throwable throwable = (Throwable) obj;
                // The full stack trace is logged before any listener is told.
                Log.e("e", Log.getStackTraceString(throwable));
                if (contentRepository.hasListeners()) {
                    // Each listener is null-checked on its own, so a null slot is skipped rather
                    // than throwing.
                    for (DownloadListener contentListener : contentRepository.listeners) {
                        if (contentListener != null) {
                            contentListener.onFailure();
                        }
                    }
                }
                return;
            }
            case 14: {
                FileManagerDialog fileManagerDialog = (FileManagerDialog) this.d;
                // The list's contents are not used; its arrival only ends the refresh indicator,
                // and setRefreshing is skipped when no refresh is showing.
                List list = (List) obj;
                SwipeRefreshLayout swipeRefreshLayout = fileManagerDialog.binding.swipeRefreshLayout;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                return;
            }
            case 19:
                ((q0_2) this.d).postValue((Filters) obj);
                return;
            case 20:
                HomeViewModel.logError((HomeViewModel) this.d, (Throwable) obj);
                return;
            case 21:
                LoginViewModel.logError((LoginViewModel) this.d, (Throwable) obj);
                return;
            case 23:
                SerieDetailViewModel.logError((SerieDetailViewModel) this.d, (Throwable) obj);
                return;
            default:
                StreamingDetailViewModel.logError((StreamingDetailViewModel) this.d, (Throwable) obj);
                return;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        LibraryFragment libraryFragment = (LibraryFragment) this.d;
        // Position 0 is movies and 1 is series. Position 2 shows animes when enabled, otherwise
        // streaming when that is enabled, otherwise keeps its current text. Position 3 is always
        // streaming, and higher positions are left untouched. For example, with anime disabled and
        // streaming enabled, position 2 reads streaming.
        if (position == 0) {
            tab.setText(libraryFragment.getResources().getString(R.string.movies));
        } else if (position == 1) {
            tab.setText(libraryFragment.getResources().getString(R.string.series));
        } else if (position == 2) {
            // The anime flag is checked first, so when both flags are 1 the tab reads animes.
            if (libraryFragment.settingsManager.getSettings().getAnimeEnabled().intValue() == 1) {
                tab.setText(libraryFragment.getResources().getString(R.string.animes));
            } else if (libraryFragment.settingsManager.getSettings().getStreamingEnabled() == 1) {
                tab.setText(libraryFragment.getResources().getString(R.string.streaming));
            }
        } else if (position == 3) {
            tab.setText(libraryFragment.getResources().getString(R.string.streaming));
        }
    }

    @Override
    public final void run() {
        // The selector picks the DAO operation; for 17, d must be the player rather than a
        // repository.
        switch (this.c) {
            case 17: {
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.d;
                EpisodeRepository episodeRepository = easyPlexMainPlayer.apiRepository;
                WatchProgressEntity watchProgressEntity = easyPlexMainPlayer.watchProgressEntity;
                // Inserts whatever watchProgressEntity the player holds when this runs, so the
                // field must be set before the action executes.
                episodeRepository.watchProgressDao.insert(watchProgressEntity);
                return;
            }
            default:
                ((EpisodeRepository) this.d).historyDao.clear();
                return;
        }
    }
}
