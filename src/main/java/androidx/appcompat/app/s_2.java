package androidx.appcompat.app;

import java.util.Optional;

/** App helper that the shrinker put in this package. */
public final class s_2 {

    private s_2() {
    }

    /** The optional's value, or null. */
    public static Object c(Optional<?> optional) {
        return optional.orElse(null);
    }
}
