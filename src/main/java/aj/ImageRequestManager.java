package aj;

import dagger.internal.Preconditions;

/**
 * Dagger's Preconditions under the name the code uses.
 */
public final class ImageRequestManager {

    private ImageRequestManager() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
