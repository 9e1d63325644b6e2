package downloads;

import entity.DownloadItem;

/** A row of the download list: the download it shows. */
public final class DownloadListItem {

    public final DownloadItem info;

    public DownloadListItem(DownloadItem info) {
        this.info = info;
    }
}
