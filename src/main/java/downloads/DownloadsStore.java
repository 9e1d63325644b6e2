package downloads;

import java.util.function.Predicate;

import download.task.ContentRepository;
import entity.DownloadItem;

/**
 * The download list's store: the manager (engine) and the four filters a download must pass to be listed (com.applovin
 * .exoplayer2.a.h0_2's test): its state, its type, its date and the search query; each passes every download until set.
 */
public final class DownloadsStore {

    public final ContentRepository engine;
    public Predicate<DownloadItem> stateFilter = item -> true;
    public Predicate<DownloadItem> typeFilter = item -> true;
    public Predicate<DownloadItem> dateFilter = item -> true;
    public Predicate<DownloadItem> queryFilter = item -> true;

    public DownloadsStore(ContentRepository engine) {
        this.engine = engine;
    }
}
