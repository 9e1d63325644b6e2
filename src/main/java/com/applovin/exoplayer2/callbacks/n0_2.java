package com.applovin.exoplayer2.callbacks;

import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import download.DownloadListViewModel;
import download.task.ContentRepository;
import entity.DownloadItem;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/**
 * Merged callback of several screens; {@code kind} picks what it does with the value it is handed.
 */
public final class n0_2 implements Consumer<Object>, Action {

    public final Object target;
    public final int kind;

    public n0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 9: {
                // The download manager's checksum check of a finished download: 200 when it matches, else 490.
                ContentRepository manager = (ContentRepository) target;
                DownloadItem item = (DownloadItem) value;
                if (manager.verifyChecksum(item)) {
                    item.statusCode = DownloadItem.STATUS_SUCCESS;
                    item.statusMessage = null;
                } else {
                    item.statusCode = DownloadItem.STATUS_BAD_CHECKSUM;
                    item.statusMessage = manager.context.getString(R.string.error_verify_checksum);
                }
                manager.dataRepository.updateInfo(item, false, false);
                return;
            }
            case 12: {
                // DownloadListViewModel (on the main thread): the download list split into its three tabs, each sorted.
                DownloadListViewModel viewModel = (DownloadListViewModel) target;
                List<DownloadItem> downloading = new ArrayList<>();
                List<DownloadItem> completed = new ArrayList<>();
                List<DownloadItem> failed = new ArrayList<>();
                for (DownloadItem item : viewModel.sortState.sort((List<DownloadItem>) value)) {
                    (item.isFailed() ? failed : item.isFinished() ? completed : downloading).add(item);
                }
                viewModel.downloadingItems.setValue(downloading);
                viewModel.completedItems.setValue(completed);
                viewModel.failedItems.setValue(failed);
                viewModel.loadingState.setValue(false);
                return;
            }
            case 18:
                // GenresViewModel's failed genre load: logged.
                Logger.instance.error("In onError()%s", ((Throwable) value).getMessage());
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    /** Background jobs (run on the io scheduler). */
    @Override
    public void run() {
        switch (kind) {
            case 15:
                // The player's episode position, stored on this device (resume_offline).
                ((EasyPlexMainPlayer) target).apiRepository.watchProgressDao.insert(((EasyPlexMainPlayer) target).watchProgressEntity);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
