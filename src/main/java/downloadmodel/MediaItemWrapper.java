package downloadmodel;

import entity.DownloadItem;

/** A row of the download list: the download record it shows (read as item by the search filter, info by the URL filter). */
public final class MediaItemWrapper {
    public final DownloadItem item;
    public final DownloadItem info;

    public MediaItemWrapper(DownloadItem item) {
        this.item = item;
        this.info = item;
    }
}
