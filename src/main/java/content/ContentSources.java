package content;

import androidx.arch.core.executor.ArchTaskExecutor;

/**
 * The paged lists' default executors: pages are fetched on the IO pool and handed on on the main thread.
 */
public final class ContentSources {

    public static final ContentSource defaultSource = new ContentSource(ArchTaskExecutor.getIOThreadExecutor());
    public static final ContentKind defaultKind = new ContentKind(ArchTaskExecutor.getMainThreadExecutor());

    private ContentSources() {
    }
}
