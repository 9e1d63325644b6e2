package content;

import java.util.concurrent.Executor;

/**
 * The executor that the paged lists fetch their pages on.
 */
public final class ContentSource {

    public final Executor executor;

    public ContentSource(Executor executor) {
        this.executor = executor;
    }
}
