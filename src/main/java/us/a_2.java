package us;

import timber.log.Timber;

/**
 * Timber under the name the code uses: a is the forest (b = d, e = e, f = i), a(tag) = Timber.tag(tag).
 */
public final class a_2 {

    public static final a_2 a = new a_2();

    private a_2() {
    }

    public static Timber.Tree a(String tag) {
        return Timber.tag(tag);
    }

    public void b(String message, Object... args) {
        Timber.d(message, args);
    }

    public void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public void f(String message, Object... args) {
        Timber.i(message, args);
    }
}
