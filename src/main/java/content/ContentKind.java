package content;

import java.util.concurrent.Executor;

/**
 * The executor that the paged lists hand their pages to the screen on.
 */
public final class ContentKind {

    public final Executor executor;

    public ContentKind(Executor executor) {
        this.executor = executor;
    }
}
