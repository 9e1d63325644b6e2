/*
 * Rx consumer whose action value picks the path: 0 handles a loaded DownloadItem, and any other
 * value handles a Throwable from that lookup. For an item with status 194 or 195 it schedules a
 * retry. For status 200, if the move-after-download preference is on, it sends DownloadService new
 * params that hold only a directory. Both paths then notify every non-null listener when the
 * manager reports no downloads left. An item with a checksum also starts a new subscription, kept
 * in manager.disposables.
 */
package download.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.exoplayer2.callbacks.n0_2;
import com.applovin.exoplayer2.g0_2;
import com.selsania.R;
import com.selsania.ui.downloadmanager.service.DownloadService;

import entity.DownloadItem;
import settings.PreferenceStore;
import logging.Logger;

import java.util.UUID;

import callbacks.IndexedConsumer;
import operators.CallbackObserver;
import operators.FilterOperator;
import reactive.Consumer;
import schedulers.SchedulerProvider;
import io.reactivex.rxjava3.core.Single;

public final class DownloadInfoCallback implements Consumer {

    /**
     * action decides how accept casts and handles its argument.
     */
    public DownloadInfoCallback(ContentRepository manager, UUID downloadId, int action) {
        this.manager = manager;
        this.downloadId = downloadId;
        this.action = action;
    }

    public final int action;

    public final ContentRepository manager;

    public final UUID downloadId;

    @Override
    public void accept(Object data) {
        switch (this.action) {
            case 0:
                ContentRepository manager = this.manager;
                UUID id = this.downloadId;
                DownloadItem info = (DownloadItem) data;

                if (info != null) {
                    int state = info.statusCode;
                    Context ctx = manager.appContext;

                    // Only 194, 195 and 200 cause work here; other statuses go straight to the
                    // completion check.
                    if (state == 194 || state == 195) {
                        PlayerBinding.scheduleRetry(ctx, info);
                    } else if (state == 200) {
                        PreferenceStore ps = manager.pref;
                        String prefStr = ps.appContext.getString(R.string.pref_key_move_after_download);
                        // The preference defaults to false, so nothing moves unless it has been
                        // enabled.
                        if (ps.pref.getBoolean(prefStr, false)) {
                            String uri = ps.moveAfterDownloadIn();
                            Uri dirPath = Uri.parse(uri);
                            if (dirPath != null) {
                                // Only dirPath is set, so the other parameters stay null in the
                                // parcel.
                                ChangeableParams params = new ChangeableParams();
                                params.dirPath = dirPath;
                                UUID downloadId = info.id;

                                Intent intent = new Intent(ctx, DownloadService.class);
                                // The service is started with this action string and the
                                // download_id and params extras.
                                intent.setAction("com.selsania.ui.downloadmanager.service.ACTION_CHANGE_PARAMS");
                                intent.putExtra("download_id", downloadId);
                                intent.putExtra("params", params);
                                ctx.startService(intent);
                            }
                        }
                    }
                }

                // Checked after every item, so listeners hear about completion once the manager
                // reports nothing left.
                if (manager.checkNoDownloads()) {
                    for (DownloadListener observer : manager.listeners) {
                        if (observer != null) {
                            observer.onDownloadsCompleted();
                        }
                    }
                }
                // A null or empty checksum ends the work here.
                if (!TextUtils.isEmpty(info.checksum)) {
                    // Loads the info again on the io scheduler, filters it with the g0_2
                    // predicate, and sends the result to n0_2 or the error to IndexedConsumer with
                    // this id. The subscription is stored so it can be disposed with the manager's
                    // others.
                    Single observable1 = manager.repo.getInfoById(id).subscribeOn(SchedulerProvider.io);
                    g0_2 predicate = new g0_2(15);
                    FilterOperator predicate1 = new FilterOperator(observable1, predicate);

                    n0_2 callback = new n0_2(manager, 9);
                    IndexedConsumer onLoaderError = new IndexedConsumer(7, manager, id);
                    CallbackObserver subscription = predicate1.subscribe(callback, onLoaderError);
                    manager.disposables.add(subscription);
                    break;
                } else {
                    break;
                }
            default:
                // On this path data is the error raised while loading the info.
                Throwable throwable = (Throwable) data;
                ContentRepository manager1 = this.manager;
                UUID id1 = this.downloadId;

                // Logs the full stack trace; the completion check still runs afterwards.
                Logger.tree.e("Getting info " + id1 + " error: " + Log.getStackTraceString(throwable), new Object[0]);
                if (manager1.checkNoDownloads()) {
                    for (DownloadListener observer : manager1.listeners) {
                        if (observer != null) {
                            observer.onDownloadsCompleted();
                        }
                    }
                }
        }
    }
}
