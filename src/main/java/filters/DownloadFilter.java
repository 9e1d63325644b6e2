package filters;

import io.reactivex.rxjava3.functions.Predicate;

import entity.DownloadItem;

/** The download list tab's filter: 0 the running and waiting downloads, 1 the completed, 2 the failed ones. */
public final class DownloadFilter implements Predicate<DownloadItem> {

    public final int tab;

    public DownloadFilter(int tab) {
        this.tab = tab;
    }

    @Override
    public boolean test(DownloadItem item) {
        return item.isFailed() ? tab == 2 : item.isFinished() ? tab == 1 : tab == 0;
    }
}
