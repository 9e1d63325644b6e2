/*
 * Adapts one captured pair, target and extra, to four callbacks. The error consumer logs a failed
 * info lookup for an id and alerts download listeners. The preference click starts a folder
 * picker, and the popup menu click is forwarded to a downloads listener. The action inserts a
 * series or anime record.
 */
package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.o0_2;
import androidx.preference.Preference;

import com.selsania.R;
import com.selsania.ui.viewmodels.AnimeViewModel;
import com.selsania.ui.viewmodels.SerieDetailViewModel;

import ads.AdSettings;
import consumer.Consumer;
import downloads.DownloadListItem;
import downloads.DownloadsAdapter;
import download.task.ContentRepository;
import download.task.DownloadListener;
import entities.Anime;
import app.model.content.Media;
import model.SerieExtras;
import functions.Action;
import logging.Logger;
import preferences.StoragePreferencesFragment;

import java.util.UUID;

/**
 * Only run switches on kind. Every other method casts target and extra to its own types
 * regardless of kind.
 */
public final class i0_2 implements Consumer, o0_2.a_2, Preference.OnPreferenceClickListener, Action {
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void accept(Object value) {
        ContentRepository engine = (ContentRepository)this.target;
        UUID id = (UUID)this.extra;
        Throwable error = (Throwable)value;
        // getStackTraceString renders the whole trace into the logged message, and the id shows
        // through its toString.
        String message = "Getting info " + id + " error: " + Log.getStackTraceString(error);
        Object[] args = new Object[0];
        Logger.INSTANCE.error(message, args);
        // The listeners are walked only when hasListeners reports some, and null entries are
        // skipped. Each listener receives onError with no details of the failure.
        if (engine.hasListeners()) {
            for (DownloadListener listener : engine.listeners) {
                if (listener != null) {
                    listener.onError();
                }
            }
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        StoragePreferencesFragment fragment = (StoragePreferencesFragment)this.target;
        Uri uri = (Uri)this.extra;
        // The save-downloads-in key is stored in pendingKey before the picker is launched with
        // extra's uri.
        fragment.pendingKey = fragment.getString(R.string.pref_key_save_downloads_in);
        fragment.folderLauncher.launch(uri);
        // Returning true tells the preference framework that the click was handled.
        return true;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DownloadsAdapter.ClickListener listener = (DownloadsAdapter.ClickListener)this.target;
        DownloadListItem item = (DownloadListItem)this.extra;
        // A null listener still leads to true, so the menu click counts as consumed with no
        // effect.
        if (listener != null) {
            listener.onMenuItemClicked(menuItem.getItemId(), item);
        }
        return true;
    }

    @Override
    public final void run() {
        // Kind 10 adds the series to the watchlist through the card's repository and kind 11 inserts an
        // Anime. Every other kind adds the series to the watchlist through the serie view model.
        switch (this.kind) {
            case 10: {
                AdSettings.CastAdapter holder = (AdSettings.CastAdapter)this.target;
                holder.this$0.repository.insert((SerieExtras)this.extra);
                return;
            }
            case 11: {
                AnimeViewModel model = (AnimeViewModel)this.target;
                // Kind 11 is the only kind that casts extra to Anime. The other kinds cast it to
                // SerieExtras, so the object passed at construction must match the kind.
                model.repository.animeDao.insert((Anime)this.extra);
                return;
            }
            default: {
                SerieDetailViewModel model = (SerieDetailViewModel)this.target;
                model.repository.mediaDao.insert((SerieExtras)this.extra);
                return;
            }
        }
    }

    public i0_2(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
