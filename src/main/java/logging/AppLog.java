package logging;

/**
 * Timber under another name the code uses: main is the Logger.
 */
public final class AppLog {

    public static final Logger main = Logger.DEFAULT;

    private AppLog() {
    }
}
