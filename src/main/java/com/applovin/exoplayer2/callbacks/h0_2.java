/*
 * Filters downloads by the list's search text, read afresh from the view model on every test.
 */
package com.applovin.exoplayer2.callbacks;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Locale;

import download.DownloadListViewModel;
import entity.DownloadItem;

/** Shared predicate (a merged lambda), (target, kind). 6: a download matches the download list's search query. */
public final class h0_2 implements Predicate<Object> {
    public final Object target;
    public final int kind;

    public h0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 6: {
                String query = ((DownloadListViewModel) target).searchQuery;
                // Both sides are lowercased in Locale.ROOT, so the match ignores case regardless
                // of the device locale; for example, the query "Lion" keeps "The lion king", and a
                // null query keeps every item.
                return query == null || ((DownloadItem) value).getTitle().toLowerCase(Locale.ROOT)
                        .contains(query.toLowerCase(Locale.ROOT));
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
