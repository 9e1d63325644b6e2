package theme;

/**
 * The app's theme mode, read by the search screen before it sets its theme.
 */
public final class ThemeConstants {

    public static int mode;

    private ThemeConstants() {
    }
}
