package prefs;

/** The download manager's settings as its settings screens read them (settings.PreferenceStore). */
public interface SettingsStore {

    /** The notification sound's URI; null for the system default, empty for none. */
    String getRingtone();
}
