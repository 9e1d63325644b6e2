package model;

import entity.DownloadItem;

/** A download as the notifier receives it from the download list: its record. */
public final class DownloadEntry {

    public final DownloadItem info;

    public DownloadEntry(DownloadItem info) {
        this.info = info;
    }
}
