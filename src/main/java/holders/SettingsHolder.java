package holders;

import androidx.databinding.ObservableBoolean;

import javax.inject.Inject;

/** The settings screen's bound state: whether the stored app mode (settings "mode" 1) is on. */
public class SettingsHolder {
    public final ObservableBoolean modeEnabled = new ObservableBoolean();

    @Inject
    public SettingsHolder() {
    }
}
