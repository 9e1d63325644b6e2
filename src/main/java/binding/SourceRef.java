package binding;

import java.util.concurrent.Executor;

/**
 * An executor as a paged list's loader and pager hold it.
 */
public final class SourceRef {

    public final Executor executor;

    public SourceRef(Executor executor) {
        this.executor = executor;
    }
}
