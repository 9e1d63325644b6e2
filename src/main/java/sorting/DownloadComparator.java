package sorting;

import java.util.Comparator;

import entity.DownloadItem;

/** Orders the download lists by the sort the user chose (the view model's SortController). */
public final class DownloadComparator implements Comparator<DownloadItem> {

    public final SortController sortState;

    public DownloadComparator(SortController sortState) {
        this.sortState = sortState;
    }

    @Override
    public int compare(DownloadItem first, DownloadItem second) {
        return sortState.order.comparator().compare(first, second);
    }
}
