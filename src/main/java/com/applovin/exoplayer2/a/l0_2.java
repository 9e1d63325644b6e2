/*
 * Bundles several unrelated callbacks into one class: the constructor stores a case selector and
 * two captured objects, and each interface method casts those objects to the types its case
 * expects. onFileDownloaded handles a finished subtitle archive for either the player's subtitle
 * listener or a label view holder. onPreferenceClick launches a ringtone picker or a folder picker
 * from a preference fragment. run deletes a saved movie or an anime record, and onAction loads
 * anime details by id. The captured objects must match the case, or the casts throw
 * ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.Settings;
import android.widget.Toast;

import androidx.preference.Preference;

import com.google.android.exoplayer2.util.Log;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.viewmodels.AnimeViewModel;

import app.player.ads.LabelAdapter;

import app.util.FileDownloadTask;

import comments.CommentsAdapter;

import repository.AnimeRepositoryBridge;

import functions.RunnableAction;

import app.ui.handlers.WatchlistToggleSubscriber;


import java.io.File;
import java.util.List;

import logging.Logger;

import subtitles.LabelItem;

import model.AnimeInfo;
import model.Movie;

import net.lingala.zip4j.exception.ZipException;

import settings.PreferenceStore;
import prefs.SettingsStore;

import preferences.NotificationPreferencesFragment;
import preferences.StoragePreferencesFragment;

import app.player.AssUnzipConsumer;
import app.player.SrtUnzipConsumer;
import app.player.SubtitleUnzipConsumer;

import zip.ZipArchive;

import zipentries.ZipEntryHeader;

public final class l0_2 implements CommentsAdapter.Listener, Preference.OnPreferenceClickListener, RunnableAction, FileDownloadTask.FileDownloadCallback {
    // c selects which of the merged callbacks this instance carries out
    public final int c;
    /**
     * First captured object, whose type depends on c: the activity, listener, view holder,
     * fragment, subscriber or view model the callback acts on.
     */
    public final Object d;
    /**
     * Second captured object, the per-case argument such as the subtitle list, subtitle type
     * string, settings store, folder Uri, movie or anime record; onAction reads it as a numeric id
     * string.
     */
    public final Object e;

    public l0_2(int caseId, Object first, Object second) {
        this.c = caseId;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void onAction() {
        // Ignores c and always treats d as the details activity and e as a decimal id string.
        AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.d;
        // Parsing and re-stringifying normalises the id, so "007" is requested as "7"; a
        // non-numeric string throws NumberFormatException before any load is requested.
        int parseInt = Integer.parseInt((String) this.e);
        animeDetailsActivity.viewModel.loadById(String.valueOf(parseInt));
        // The observer is registered only after loadById is called, with the activity passed as
        // owner.
        animeDetailsActivity.viewModel.details.observe(animeDetailsActivity, new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(animeDetailsActivity, 15));
    }

    @Override
    public final void onFileDownloaded(File file) throws ZipException {
        // Case 8 reads the subtitle format from the first item of a list, while every other case
        // reads it directly from a string; both then follow the same lookup, extract-or-walk and
        // toast steps.
        switch (this.c) {
            case 8: {
                EasyPlexMainPlayer.SubtitleDownloadListener listener = (EasyPlexMainPlayer.SubtitleDownloadListener) this.d;
                List list = (List) this.e;
                Log.d("TAG", "file download completed");
                ZipArchive archive = new ZipArchive("subs.zip");
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                Context context = listener.context;
                // The lookup path is the app's external files directory for the data-directory
                // path, followed by "/subs.zip"; when an entry header is found it is extracted,
                // and no format branch runs.
                ZipEntryHeader header = archive.findEntry(context.getExternalFilesDir(absolutePath) + "/subs.zip");
                if (header != null) {
                    archive.extractEntry(header);
                } else if (((LabelItem) list.get(0)).getType() != null && !((LabelItem) list.get(0)).getType().isEmpty() && ((LabelItem) list.get(0)).getType().equals("vtt")) {
                    // Every entry of a freshly opened archive at the same path is handed to the
                    // format's consumer, together with the listener and the downloaded file.
                    new ZipArchive(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new SubtitleUnzipConsumer(listener, file, 0));
                } else if (((LabelItem) list.get(0)).getType() != null && !((LabelItem) list.get(0)).getType().isEmpty() && ((LabelItem) list.get(0)).getType().equals("ass")) {
                    new ZipArchive(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new AssUnzipConsumer(listener, file, 0));
                } else if (((LabelItem) list.get(0)).getType() != null && !((LabelItem) list.get(0)).getType().isEmpty() && ((LabelItem) list.get(0)).getType().equals("srt")) {
                    new ZipArchive(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new SrtUnzipConsumer(listener, file, 0));
                } else {
                    // Reached for a null, empty or unrecognised format.
                    Toast.makeText(context, R.string.cannot_load_subs, 0).show();
                }
                return;
            }
            default: {
                LabelAdapter.LabelViewHolder labelViewHolder = (LabelAdapter.LabelViewHolder) this.d;
                String str = (String) this.e;
                Log.d("TAG", "file download completed");
                ZipArchive archive = new ZipArchive("subs.zip");
                LabelAdapter labelAdapter = labelViewHolder.adapter;
                ZipEntryHeader header = archive.findEntry(labelAdapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                if (header != null) {
                    archive.extractEntry(header);
                } else if (str != null && !str.isEmpty() && str.equals("vtt")) {
                    // Same walk as case 8, but the consumers receive the view holder and 2 instead
                    // of the listener and 0.
                    new ZipArchive(labelAdapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new SubtitleUnzipConsumer(labelViewHolder, file, 2));
                } else if (str != null && !str.isEmpty() && str.equals("ass")) {
                    new ZipArchive(labelAdapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new AssUnzipConsumer(labelViewHolder, file, 2));
                } else if (str != null && !str.isEmpty() && str.equals("srt")) {
                    new ZipArchive(labelAdapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new SrtUnzipConsumer(labelViewHolder, file, 2));
                } else {
                    Toast.makeText(labelAdapter.context, R.string.cannot_load_subs, 0).show();
                }
                return;
            }
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Both cases consume the click by returning true.
        switch (this.c) {
            case 5: {
                NotificationPreferencesFragment fragment = (NotificationPreferencesFragment) this.d;
                SettingsStore settingsStore = (SettingsStore) this.e;
                Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
                intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
                intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
                intent.putExtra("android.intent.extra.ringtone.DEFAULT_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
                // The stored ringtone sets the preselection. With null, the default notification
                // URI is marked. With an empty string, a null existing URI is passed, which the
                // picker shows as silent. Any other value is parsed as a URI.
                String str = ((PreferenceStore) settingsStore).getRingtone();
                if (str != null) {
                    if (str.length() == 0) {
                        intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", (Parcelable) null);
                    } else {
                        intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(str));
                    }
                } else {
                    intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
                }
                // The pick comes back through the callback registered for ringtoneLauncher, not
                // through this method.
                fragment.ringtoneLauncher.launch(intent);
                return true;
            }
            default: {
                StoragePreferencesFragment fragment = (StoragePreferencesFragment) this.d;
                Uri uri = (Uri) this.e;
                // The key is recorded before the launch so that the later folder result can tell
                // which preference the chosen folder belongs to.
                fragment.pendingKey = fragment.getString(R.string.pref_key_move_after_download_in);
                fragment.folderLauncher.launch(uri);
                return true;
            }
        }
    }

    @Override
    public final void run() {
        // Both cases delete directly through a DAO on whatever thread runs this action.
        switch (this.c) {
            case 7: {
                WatchlistToggleSubscriber watchlistToggleSubscriber = (WatchlistToggleSubscriber) this.d;
                Movie movie = (Movie) this.e;
                // The movie is wrapped in SavedMedia so the favorites DAO can delete it; the DAO
                // is reached through the subscriber's loader, adapter and repository.
                watchlistToggleSubscriber.loader.adapter.episodeRepository.favoriteDao.delete(new media.SavedMedia(movie));
                return;
            }
            default: {
                AnimeViewModel animeViewModel = (AnimeViewModel) this.d;
                AnimeInfo animeInfo = (AnimeInfo) this.e;
                AnimeRepositoryBridge animeRepositoryBridge = animeViewModel.repository;
                Object[] args = {animeInfo.getTitle()};
                // Only the title is formatted into the debug message, before the record is
                // deleted.
                Logger.DEFAULT.debug("Removing %s to database", args);
                animeRepositoryBridge.animeDao.delete(animeInfo);
                return;
            }
        }
    }
}
