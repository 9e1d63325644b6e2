/*
 * Deletes a batch of downloads. It turns a received list of items into an array of id strings and
 * asks the view model's download manager to delete them, passing flag through unchanged.
 */
package com.applovin.exoplayer2.a;

import java.util.List;

import consumer.Consumer;
import download.DownloadListViewModel;
import download.task.ContentRepository;
import entity.DownloadItem;

public final class h_2 implements Consumer {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public h_2(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void accept(Object result) {
        DownloadListViewModel viewModel = (DownloadListViewModel)this.target;
        DownloadItem[] items = (DownloadItem[])((List)result).toArray(new DownloadItem[0]);
        ContentRepository engine = viewModel.downloadManager;
        // The ids array keeps the list's length and order. A null item leaves a null entry at its
        // index, so [a, null, b] gives [idA, null, idB].
        String[] ids = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            DownloadItem item = items[i];
            if (item != null) {
                ids[i] = item.id.toString();
            }
        }
        engine.deleteDownloads(ids, this.flag);
    }
}
