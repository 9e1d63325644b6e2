package repository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import entity.DownloadItem;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The download manager's list of downloads, kept in memory in the order they were added; every change is published
 * to the observers of {@link #observeAllInfo()}.
 */
public final class DownloadRepository {

    private final Map<UUID, DownloadItem> items = new LinkedHashMap<>();
    private final BehaviorSubject<List<DownloadItem>> changes = BehaviorSubject.createDefault(new ArrayList<>());

    public void addInfo(DownloadItem item) {
        synchronized (items) {
            items.put(item.id, item);
        }
        publish();
    }

    /** Stores the item's new state; the two flags (file path changed, pieces rebuilt) need nothing in memory. */
    public void updateInfo(DownloadItem item, boolean filePathChanged, boolean rebuildPieces) {
        synchronized (items) {
            if (!items.containsKey(item.id)) {
                return;
            }
            items.put(item.id, item);
        }
        publish();
    }

    public void deleteInfo(DownloadItem item) {
        synchronized (items) {
            items.remove(item.id);
        }
        publish();
    }

    /** The download with this id; fails with NoSuchElementException when there is none. */
    public Single<DownloadItem> getInfoById(UUID id) {
        return Single.fromCallable(() -> {
            DownloadItem item = find(id);
            if (item == null) {
                throw new java.util.NoSuchElementException("no download " + id);
            }
            return item;
        });
    }

    public DownloadItem find(UUID id) {
        synchronized (items) {
            return items.get(id);
        }
    }

    public List<DownloadItem> getAllInfo() {
        synchronized (items) {
            return new ArrayList<>(items.values());
        }
    }

    /** The whole list now and after each change. */
    public Observable<List<DownloadItem>> observeAllInfo() {
        return changes;
    }

    /** Publishes the list again (the downloads' progress changes the items in place). */
    public void publish() {
        synchronized (items) {
            changes.onNext(getAllInfo());
        }
    }
}
