/*
 * Packs many small callbacks into one class. Each instance holds a target object and a switchId,
 * and accept, onActivityResult and run branch on switchId to cast target to the type that branch
 * expects and act on it, while apply, onSignInResult and onSignInCancelled ignore switchId. The
 * callbacks sync download notifications with the current download list, clean up finished
 * downloads, log errors for screens and view models, store picked ringtone and folder URIs in
 * preferences, send a social-login token, delete saved media and build a filtered, sorted download
 * list. Callers must pair switchId with a matching target, or the cast in the chosen branch throws
 * ClassCastException.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;


import com.applovin.exoplayer2.callbacks.h0_2;
import com.applovin.exoplayer2.a0_2;
import com.selsania.ui.login.LoginActivity;
import com.selsania.ui.login.SocialLoginObserver;
import com.selsania.ui.viewmodels.AnimeViewModel;
import com.selsania.ui.viewmodels.HomeViewModel;
import com.selsania.ui.viewmodels.StreamingDetailViewModel;
import com.selsania.ui.viewmodels.UpcomingViewModel;

import core.StatusCode;
import core.SystemFacade;

import details.MediaDetailsFragment;


import download.DownloadListFragment;
import download.DownloadListViewModel;
import download.task.ContentRepository;
import download.task.DownloadCleanup;

import entities.SavedAnime;
import entities.SavedStream;

import filters.DownloadFilter;


import iothreads.BackgroundSchedulers;

import listing.AnimeListAdapter;
import listing.StreamListAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;


import logging.Logger;

import mainthread.MainSchedulers;

import model.DownloadEntry;
import entity.DownloadItem;


import notifications.DownloadNotifier;
import notifications.MarkNotifiedAction;

import playback.PlaybackFragment;


import preferences.NotificationPreferencesFragment;
import preferences.StoragePreferencesFragment;

import repository.CommentAdapter;
import repository.EpisodeRepository;

import rxactions.CompletionAction;
import rxactions.ThrowingRunnable;

import rxchecks.ArgumentChecks;

import rxcompletable.CompletableBase;

import rxcompletableops.FromActionCompletable;

import rxcore.ObservableBase;

import rxfunctions.ValueConsumer;
import rxfunctions.ValueMapper;

import rxinternal.FunctionHelpers;

import rxobservers.NoOpObserver;

import rxoperators.BufferedObservable;
import rxoperators.FilterObservable;
import rxoperators.IterableObservable;
import rxoperators.MapObservable;
import rxoperators.ToListObservable;

import rxschedulers.SchedulerProvider;

import app.search.SearchFragment;

import settings.SettingsRepository;

import signin.SignInClient;

import sorting.DownloadComparator;

import streaming.EpisodesAdapter;


import utils.DeviceInfo;

public final class DispatchingCallback implements ActivityResultCallback, ValueConsumer,
        ThrowingRunnable, CompletionAction, SignInClient.ResultListener, ValueMapper {
    // Selects which of the wrapped callbacks this instance performs.
    public final int switchId;
    /**
     * The object each branch acts on; its runtime type must match the branch that switchId
     * selects.
     */
    public final Object target;

    public DispatchingCallback(Object target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    /**
     * Dispatches on switchId: 6 refreshes notifications from a list of DownloadEntry, 7 handles
     * one DownloadItem, 14 and 16 to 18 handle a Throwable, and any other id treats target as an
     * UpcomingViewModel.
     */
    @Override
    public void accept(Object value) {
        switch (switchId) {
            case 6:
                {
                    DownloadNotifier notifier = (DownloadNotifier) target;
                    List list = (List) value;
                    // Holds the shownNotifications lock for the whole pass, so other code locking
                    // the same map cannot change it between the show loop and the cancel loop.
                    synchronized (notifier.shownNotifications) {
                        // Ids of downloads whose notification is kept; any shown notification
                        // whose id is missing from this set is cancelled after the loop.
                        HashSet set = new HashSet<>();
                        for (DownloadEntry entry : (List<DownloadEntry>) list) {
                            DownloadItem info = entry.info;
                            // Entries with this status are skipped before their id is added, so an
                            // existing notification for them is cancelled in the cleanup loop.
                            if (info.statusCode == 198) {
                                continue;
                            }
                            set.add(info.id);
                            String stateKey = DownloadNotifier.getStateKey(entry.info);
                            // A download without a state key keeps any notification it already
                            // has, because its id is already in the set, but no new one is shown.
                            if (stateKey == null) {
                                continue;
                            }
                            // The state key starts with a numeric type before the first colon, so
                            // a key beginning "2:" gives type 2.
                            int type = Integer.parseInt(stateKey.substring(0, stateKey.indexOf(':')));
                            SettingsRepository settings = notifier.settings;
                            boolean enabled;
                            // Types 1, 2 and 3 are each gated by their own preference (progress,
                            // pending, finish), each defaulting to enabled; any other type counts
                            // as disabled.
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        enabled = false;
                                    } else {
                                        String key = settings.context.getString(com.selsania.R.string.pref_key_finish_notify);
                                        enabled = settings.prefs.getBoolean(key, true);
                                    }
                                } else {
                                    String key = settings.context.getString(com.selsania.R.string.pref_key_pending_notify);
                                    enabled = settings.prefs.getBoolean(key, true);
                                }
                            } else {
                                String key = settings.context.getString(com.selsania.R.string.pref_key_progress_notify);
                                enabled = settings.prefs.getBoolean(key, true);
                            }
                            if (enabled) {
                                DownloadNotifier.NotificationInfo shown = notifier.shownNotifications.get(entry.info.id);
                                int changed;
                                // changed is 0 only when a notification for this id is already
                                // shown and its tag starts with the same type; no shown entry, or
                                // a null tag (read as type -1), counts as changed.
                                if (shown != null) {
                                    String shownKey = shown.tag;
                                    if (type
                                            == (shownKey == null ? -1 : Integer.parseInt(shownKey.substring(0, shownKey.indexOf(':'))))) {
                                        changed = 0;
                                    } else {
                                        changed = 1;
                                    }
                                } else {
                                    changed = 1;
                                }
                                // An unchanged state is shown again only after 500 ms.
                                if (changed == 0) {
                                    DownloadItem current = entry.info;
                                    DownloadNotifier.NotificationInfo latest = notifier.shownNotifications.get(current.id);
                                    // If latest.updateTime was 1,000 ms ago the notification is
                                    // redrawn; at 300 ms the entry is skipped, and the continue
                                    // also skips the finish handling below.
                                    if ((latest == null || SystemClock.elapsedRealtime() - latest.updateTime > 500L ? 1 : 0) == 0) {
                                        continue;
                                    }
                                }
                                notifier.showNotification(entry, shown, stateKey, type);
                            } else {
                                // A disabled type takes the id out of the set, so the cleanup loop
                                // cancels any notification already shown for this download.
                                set.remove(entry.info.id);
                            }
                            // A type 3 download is handled once: notifyState is set to 2 in memory
                            // first, so later passes skip it, then a MarkNotifiedAction runs on
                            // the IO scheduler and its observer is kept in disposables.
                            if (type == 3) {
                                DownloadItem current = entry.info;
                                if (current.notifyState != 2) {
                                    current.notifyState = 2;
                                    MarkNotifiedAction action = new MarkNotifiedAction(notifier, current);
                                    CompletableBase completable = new FromActionCompletable(action).subscribeOn(SchedulerProvider.IO);
                                    NoOpObserver observer = new NoOpObserver();
                                    completable.subscribe(observer);
                                    notifier.disposables.add(observer);
                                }
                            }
                        }
                        // Cancels notifications of downloads that are no longer listed.
                        int i = 0;
                        // Walks the map by index; after a removal the next key moves into slot i,
                        // so i is not advanced. The method returns once i reaches the size, so
                        // case 6 never runs on into case 7.
                        while (true) {
                            ArrayMap<UUID, DownloadNotifier.NotificationInfo> shownNotifications = notifier.shownNotifications;
                            if (i >= shownNotifications.size()) {
                                return;
                            }
                            UUID uuid = shownNotifications.keyAt(i);
                            if (!set.contains(uuid)) {
                                DownloadNotifier.NotificationInfo removed = shownNotifications.remove(uuid);
                                if (removed != null) {
                                    // Cancels the system notification by its stored tag with id 0.
                                    notifier.notificationManager.cancel(removed.tag, 0);
                                }
                                continue;
                            }
                            i++;
                        }
                    }
                }
            // Passes the item to DownloadCleanup only when StatusCode reports its status as
            // finished; any other status does nothing.
            case 7:
                {
                    ContentRepository repository = (ContentRepository) target;
                    DownloadItem info = (DownloadItem) value;
                    ContentRepository instance = ContentRepository.INSTANCE;
                    if (StatusCode.isFinished(info.statusCode)) {
                        DownloadCleanup.onFinished(repository.context, info);
                    }
                    return;
                }
            case 14:
                {
                    SearchFragment fragment = (SearchFragment) target;
                    Throwable error = (Throwable) value;
                    int classId = SearchFragment.CLASS_ID;
                    Logger.tree.error(error);
                    // Logs the error, then shows the search screen's error view (0 is
                    // View.VISIBLE).
                    fragment.binding.errorView.setVisibility(0);
                    return;
                }
            case 16:
                AnimeViewModel.handleError((AnimeViewModel) target, (Throwable) value);
                return;
            case 17:
                HomeViewModel.handleError((HomeViewModel) target, (Throwable) value);
                return;
            case 18:
                StreamingDetailViewModel.handleError((StreamingDetailViewModel) target, (Throwable) value);
                return;
            // Every id not listed above lands here, so target must be an UpcomingViewModel; the
            // error is printed and logged with its message, and nothing in the UI changes.
            default:
                {
                    UpcomingViewModel viewModel = (UpcomingViewModel) target;
                    Throwable error = (Throwable) value;
                    error.printStackTrace();
                    Object[] args = {error.getMessage()};
                    Logger.tree.debug("In onError()%s", args);
                    return;
                }
        }
    }

    /**
     * Builds an Observable from a list of downloads. Items pass the fragment's filterPredicate,
     * then a second predicate built from the view model, are mapped, gathered into one list,
     * sorted with the view model's sortFunction, buffered and collected again. A null list,
     * predicate or sortFunction throws NullPointerException while the chain is built, before
     * anything subscribes.
     */
    @Override
    public Object apply(Object value) {
        DownloadListFragment fragment = (DownloadListFragment) target;
        List list = (List) value;
        int classId = DownloadListFragment.CLASS_ID;
        int bufferSize = ObservableBase.BUFFER_SIZE;
        if (list == null) {
            throw new NullPointerException("source is null");
        }
        IterableObservable source = new IterableObservable<>(list);
        DownloadFilter predicate = fragment.filterPredicate;
        if (predicate == null) {
            throw new NullPointerException("predicate is null");
        }
        FilterObservable filtered = new FilterObservable<>(source, predicate);
        DownloadListViewModel viewModel = fragment.viewModel;
        h0_2 viewModelFilter = new h0_2(viewModel, 6);
        FilterObservable filteredByViewModel = new FilterObservable<>(filtered, viewModelFilter);
        a0_2 mapper = new a0_2(21);
        MapObservable mapped = new MapObservable<>(filteredByViewModel, mapper);
        DownloadComparator sortFunction = fragment.viewModel.sortFunction;
        if (sortFunction == null) {
            throw new NullPointerException("sortFunction");
        }
        ObservableBase collected = new ToListObservable<>(mapped).toObservable();
        FunctionHelpers.ListSortFunction sorter = new FunctionHelpers.ListSortFunction<>(sortFunction);
        MapObservable sorted = new MapObservable<>(collected, sorter);
        int sortedBufferSize = ObservableBase.BUFFER_SIZE;
        // The buffer size must be positive, so it is checked before the BufferedObservable is
        // built.
        ArgumentChecks.verifyPositive(sortedBufferSize, "bufferSize");
        BufferedObservable buffered = new BufferedObservable<>(sorted, sortedBufferSize);
        return new ToListObservable<>(buffered);
    }

    /**
     * Id 3 handles the ringtone picker result for the notification settings; any other id handles
     * a picked Uri for the storage settings.
     */
    @Override
    public void onActivityResult(Object value) {
        int id = switchId;
        Object callbackTarget = target;
        switch (id) {
            case 3:
                {
                    NotificationPreferencesFragment fragment = (NotificationPreferencesFragment) callbackTarget;
                    ActivityResult result = (ActivityResult) value;
                    int classId = NotificationPreferencesFragment.CLASS_ID;
                    Intent data = result.getData();
                    // -1 is Activity.RESULT_OK, so a cancelled pick or a result without data
                    // leaves settings unchanged.
                    if (result.getResultCode() == -1 && data != null) {
                        Uri pickedUri = (Uri) data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                        if (pickedUri != null) {
                            // The summary shows the ringtone's readable title, while the
                            // preference stores the URI string.
                            Preference preference = fragment.findPreference(fragment.getString(com.selsania.R.string.pref_key_notify_sound));
                            if (preference != null) {
                                Context applicationContext = fragment.getActivity().getApplicationContext();
                                preference.setSummary(RingtoneManager.getRingtone(applicationContext, pickedUri)
                                        .getTitle(applicationContext));
                            }
                            SettingsRepository settings = fragment.settings;
                            String uriString = pickedUri.toString();
                            settings.prefs.edit().putString(settings.context.getString(com.selsania.R.string.pref_key_notify_sound), uriString)
                                    .apply();
                        }
                    }
                    return;
                }
            default:
                {
                    StoragePreferencesFragment fragment = (StoragePreferencesFragment) callbackTarget;
                    Uri uri = (Uri) value;
                    // A null Uri means nothing was picked. pendingKey names the preference that
                    // started the pick, and nothing is stored without it.
                    if (uri != null) {
                        String pendingKey = fragment.pendingKey;
                        if (pendingKey != null) {
                            Preference preference = fragment.findPreference(pendingKey);
                            if (preference != null) {
                                ((SystemFacade) fragment.systemFacade).fileSystems.forUri(uri).takePermissions(uri);
                                // Only the two known folder keys are written to preferences; any
                                // other pendingKey still gets its summary updated, but nothing is
                                // saved.
                                if (fragment.pendingKey.equals(fragment.getString(com.selsania.R.string.pref_key_save_downloads_in))) {
                                    SettingsRepository settings = fragment.settings;
                                    String uriString = uri.toString();
                                    settings.prefs.edit()
                                            .putString(settings.context.getString(com.selsania.R.string.pref_key_save_downloads_in),
                                            uriString).apply();
                                } else if (fragment.pendingKey.equals(fragment.getString(com.selsania.R.string.pref_key_move_after_download_in))) {
                                    SettingsRepository settings = fragment.settings;
                                    String uriString = uri.toString();
                                    settings.prefs.edit()
                                            .putString(settings.context.getString(com.selsania.R.string.pref_key_move_after_download_in),
                                            uriString).apply();
                                }
                                preference.setSummary(((SystemFacade) fragment.systemFacade).fileSystems.forUri(uri).getDisplayName(uri));
                            }
                        }
                    } else {
                        int classId = StoragePreferencesFragment.CLASS_ID;
                    }
                    return;
                }
        }
    }

    /**
     * Sends the device identifier, account id and token to the social-login API on the background
     * IO scheduler and delivers the response to a SocialLoginObserver on the main thread.
     */
    @Override
    public void onSignInResult(SignInClient.SignInResult result) {
        LoginActivity.SignInCallback callback = (LoginActivity.SignInCallback) target;
        String token = result.getToken();
        LoginActivity activity = callback.this$0;
        CommentAdapter repository = activity.authRepository;
        String identifier = DeviceInfo.getIdentifier(activity);
        repository.api.socialLogin(identifier, result.accountId, token).subscribeOn(BackgroundSchedulers.IO)
                .observeOn(MainSchedulers.mainThread()).subscribe(new SocialLoginObserver());
    }

    /** A cancelled social sign-in: the login screen says so, as for a cancelled Google sign-in. */
    @Override
    public void onSignInCancelled() {
        LoginActivity activity = ((LoginActivity.SignInCallback) target).this$0;
        Toast.makeText(activity, com.selsania.R.string.login_cancelled, Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletes a saved record chosen by switchId: 5 and 9 remove the owner's media from its
     * mediaStore, 10 deletes a SavedAnime, 12 deletes a SavedStream, and any other id deletes the
     * PlaybackFragment's stream. For 5, 9, 10 and 12, target is an inner runnable whose enclosing
     * instance this$0 holds the data.
     */
    @Override
    public void run() {
        int id = switchId;
        Object runTarget = target;
        switch (id) {
            case 5:
                {
                    MediaDetailsFragment fragment = ((MediaDetailsFragment.RemoveMediaRunnable) runTarget).this$0;
                    fragment.mediaStore.remove(fragment.media);
                    return;
                }
            case 9:
                {
                    StreamListAdapter adapter = ((StreamListAdapter.RemoveStreamRunnable) runTarget).this$0;
                    adapter.mediaStore.remove(adapter.media);
                    return;
                }
            case 10:
                {
                    AnimeListAdapter adapter = ((AnimeListAdapter.RemoveAnimeRunnable) runTarget).this$0;
                    EpisodeRepository repository = adapter.repository;
                    SavedAnime anime = adapter.anime;
                    Object[] args = {anime.getName()};
                    Logger.tree.debug("Removing %s to database", args);
                    repository.animeDao.delete(anime);
                    return;
                }
            case 12:
                {
                    EpisodesAdapter adapter = ((EpisodesAdapter.RemoveEpisodeRunnable) runTarget).this$0;
                    EpisodeRepository repository = adapter.repository;
                    SavedStream stream = adapter.stream;
                    repository.streamDao.delete(stream);
                    return;
                }
            default:
                {
                    PlaybackFragment fragment = (PlaybackFragment) runTarget;
                    EpisodeRepository repository = fragment.repository;
                    SavedStream stream = fragment.stream;
                    repository.streamDao.delete(stream);
                    return;
                }
        }
    }
}
