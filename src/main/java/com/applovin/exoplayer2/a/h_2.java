package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

import consumer.Consumer;
import downloads.DownloadsStore;
import downloads.DownloadsViewModel;
import engine.DownloadEngine;
import model.DownloadItem;

public final class h_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event, Consumer {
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
        DownloadsViewModel viewModel = (DownloadsViewModel)this.target;
        DownloadsStore store = viewModel.store;
        // A null element leaves a null at the same index in ids, so ids always has one slot per
        // list entry. An empty list sends an empty array.
        DownloadItem[] items = (DownloadItem[])((List)result).toArray(new DownloadItem[0]);
        DownloadEngine engine = store.engine;
        String[] ids = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            DownloadItem item = items[i];
            if (item != null) {
                ids[i] = item.id.toString();
            }
        }
        // flag goes to deleteDownloads unchanged, and accept ignores kind.
        engine.deleteDownloads(ids, this.flag);
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0 forwards to a_2.A. Any other kind casts target to EventTime for the analytics
        // listener.
        switch (this.kind) {
            case 0: {
                a_2.A((b_2.a_2)this.target, this.flag, (b_2)listener);
                return;
            }
            default: {
                ((AnalyticsListener)listener).T((AnalyticsListener.EventTime)this.target, this.flag);
                return;
            }
        }
    }
}
