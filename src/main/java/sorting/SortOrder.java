/*
 * Pairs a sort field with a direction and turns them into a comparator for download items.
 */
package sorting;

import java.util.Comparator;

import entity.DownloadItem;

/** How the download lists are sorted: by a field (none keeps the order they were added in) and a direction. */
public final class SortOrder {

    public enum Field {
        none, title, dateAdded, size
    }

    public final Field field;
    public final SortDirection.Order direction;

    public SortOrder(Field field, SortDirection.Order direction) {
        this.field = field;
        this.direction = direction;
    }

    public Comparator<DownloadItem> comparator() {
        Comparator<DownloadItem> comparator;
        switch (field) {
            case title:
                // Titles compare ignoring case, so "abc" and "ABC" rank equal.
                comparator = Comparator.comparing(DownloadItem::getTitle, String.CASE_INSENSITIVE_ORDER);
                break;
            case dateAdded:
                comparator = Comparator.comparingLong(item -> item.dateAdded);
                break;
            case size:
                comparator = Comparator.comparingLong(item -> item.totalBytes);
                break;
            default:
                // With none every pair is equal, and List.sort is stable, so items keep their
                // input order, also when reversed.
                comparator = (a, b) -> 0;
                break;
        }
        // DESC reverses the whole comparator; sizes 5, 2, 9 sort as 9, 5, 2 instead of 2, 5, 9.
        return direction == SortDirection.Order.DESC ? comparator.reversed() : comparator;
    }
}
