package paging;

import androidx.lifecycle.MediatorLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

/**
 * Paging's LivePagedListBuilder(factory, config).build() under the name the code uses: a LiveData of the PagedList that
 * the holder's factory pages (fetched on paging's IO executor, delivered on the main thread).
 */
public final class Pager<K, V> extends MediatorLiveData<PagedList<V>> {

    public Pager(Object scope, DataState.RetryPolicy config, FragmentHolder<K, V> holder, Object notifyExecutor,
            Object fetchExecutor) {
        addSource(new LivePagedListBuilder<>(holder.loader.factory, config.config).build(), this::setValue);
    }
}
