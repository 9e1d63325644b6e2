/*
 * Keeps the current, replaceable sort order and returns sorted copies of download lists.
 */
package sorting;

import java.util.ArrayList;
import java.util.List;

import entity.DownloadItem;

/** Holds the download lists' current sort and applies it. */
public final class SortController {

    /**
     * Read on each sort, so replacing it affects the next sort only.
     */
    public SortOrder order;

    public SortController(SortOrder order) {
        this.order = order;
    }

    public List<DownloadItem> sort(List<DownloadItem> items) {
        // Copying leaves the caller's list untouched and lets unmodifiable lists be sorted.
        List<DownloadItem> sorted = new ArrayList<>(items);
        sorted.sort(order.comparator());
        return sorted;
    }
}
