package settingsactions;

import android.widget.CompoundButton;

import com.selsania.ui.settings.SettingsActivity;

/** The settings switch for the mobile-data warning before streaming (wifi_check): stores it as the switch is turned. */
public final class WifiCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public WifiCheckListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.prefsEditor.putBoolean("wifi_check", isChecked).apply();
    }
}
