package paging;

import androidx.paging.DataSource;

/**
 * The data-source factory a Pager loads from (paging's DataSource.Factory), with the executor reference it runs on.
 */
public final class SourceLoader<K, V> {

    public final Object executor;

    public final DataSource.Factory<K, V> factory;

    public SourceLoader(Object executor, DataSource.Factory<K, V> factory) {
        this.executor = executor;
        this.factory = factory;
    }

    /** The code's own factory base (datasource.DataSourceFactory.Base): its create() makes the paged DataSource. */
    @SuppressWarnings("unchecked")
    public SourceLoader(Object executor, datasource.DataSourceFactory.Base base) {
        this(executor, new DataSource.Factory<K, V>() {
            @Override
            public DataSource<K, V> create() {
                return (DataSource<K, V>) base.create();
            }
        });
    }
}
