package settings;

/**
 * The download manager's settings screen as its preference binders name it; they read only its class-init markers
 * (the screen itself is com.selsania.ui.settings.SettingsActivity with fragments.SettingsPanelFragment).
 */
public final class SettingsFragment {
    public static int initMarker;
    public static int inputLength;

    private SettingsFragment() {
    }
}
