/*
 * Hands each instance method's message and format arguments straight to the matching Timber static
 * call. What appears therefore depends on the Timber trees planted in the app; with none planted,
 * nothing is written. The private constructor makes DEFAULT the single instance.
 */
package logging;

import timber.log.Timber;

/**
 * Timber under the name the code uses: every static field is the same logger (debug/log = d, info = i, error/e = e),
 * and tag(t) = Timber.tag(t).
 */
public final class Logger {

    public static final Logger DEFAULT = new Logger();

    public static final Logger INSTANCE = DEFAULT;

    public static final Logger TREE = DEFAULT;

    public static final Logger delegate = DEFAULT;

    public static final Logger global = DEFAULT;

    public static final Logger instance = DEFAULT;

    public static final Logger root = DEFAULT;

    public static final Logger tree = DEFAULT;

    private Logger() {
    }

    /**
     * Timber.tag sets a tag for the next log call made through the returned tree only.
     */
    public static Timber.Tree tag(String tag) {
        return Timber.tag(tag);
    }

    /**
     * message is a format string, and args fill its placeholders when any are given.
     */
    public void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public void error(String message, Object... args) {
        Timber.e(message, args);
    }

    /**
     * Logs the throwable with its stack trace and no message text.
     */
    public void error(Throwable error) {
        Timber.e(error);
    }

    public void e(String message, Object... args) {
        Timber.e(message, args);
    }
}
