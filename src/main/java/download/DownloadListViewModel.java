/*
 * Holds the download list screen's state across configuration changes. That state covers
 * repository handles taken from the service locator, a sort controller starting with no field in
 * ascending order, three item holders, a loading event, a refresh callback, and the search query
 * that the fragment resets on each view creation.
 */
package download;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.applovin.exoplayer2.callbacks.n0_2;
import com.applovin.exoplayer2.b0_2;
import download.task.ContentRepository;
import event.LiveEvent;
import locator.ServiceLocator;
import repository.DownloadRepository;
import sorting.SortController;
import sorting.SortDirection;
import sorting.SortOrder;

public final class DownloadListViewModel extends AndroidViewModel {

    public final DownloadRepository downloadRepository;
    public final ContentRepository downloadManager;
    public final SortController sortState = new SortController(
            new SortOrder(SortOrder.Field.none, SortDirection.Order.ASC));
    /**
     * The comparator is built over the shared sortState, so changes made through the controller
     * reach sorting without rebuilding it.
     */
    public final sorting.DownloadComparator sortFunction = new sorting.DownloadComparator(sortState);
    public final b0_2 downloadingItems = new b0_2(21);
    public final b0_2 completedItems = new b0_2(21);
    public final b0_2 failedItems = new b0_2(21);
    public final LiveEvent<Boolean> loadingState = new LiveEvent<>();
    /**
     * Receives this view model itself as its first argument.
     */
    public final n0_2 refreshCallback = new n0_2(this, 12);
    public String searchQuery;


    public DownloadListViewModel(@NonNull final Application application) {
        super(application);
        downloadRepository = ServiceLocator.downloadRepository(application);
        downloadManager = ContentRepository.getInstance(application);
    }

}
