package com.applovin.exoplayer2;

import androidx.lifecycle.MutableLiveData;

import com.appnext.core.callbacks.OnVideoEnded;

import java.util.ArrayList;
import java.util.List;

import entity.DownloadItem;

/**
 * Shared name of a merged class: kind 21 is one tab's list of downloads in DownloadListViewModel (downloading,
 * completed, failed), filled by its refresh callback and shown by the tab's page. Kind 26 is the series screen's
 * Appnext rewarded video's end (DialogButtonListener 9): nothing to do.
 */
public final class b0_2 extends MutableLiveData<List<DownloadItem>> implements OnVideoEnded {
    public final int kind;

    public b0_2(int kind) {
        super(new ArrayList<>());
        if (kind != 21 && kind != 26) {
            throw new IllegalStateException("kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public void videoEnded() {
        if (kind != 26) {
            throw new IllegalStateException("kind " + kind);
        }
    }
}
