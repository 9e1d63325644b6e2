package binding;

import content.ContentKind;
import content.ContentSource;

/**
 * Makes the executor references that a paged list's loader and pager take.
 */
public final class PlayerBinding {

    private PlayerBinding() {
    }

    public static SourceRef create(ContentSource source) {
        return new SourceRef(source.executor);
    }

    public static SourceRef create(ContentKind kind) {
        return new SourceRef(kind.executor);
    }
}
