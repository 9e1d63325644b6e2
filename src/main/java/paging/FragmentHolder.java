package paging;

/**
 * The source factory handed to a Pager: a SourceLoader with the executor reference it runs on.
 */
public final class FragmentHolder<K, V> {

    public final Object executor;

    public final SourceLoader<K, V> loader;

    public FragmentHolder(Object executor, SourceLoader<K, V> loader) {
        this.executor = executor;
        this.loader = loader;
    }
}
