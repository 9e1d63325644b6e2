package settingsactions;

import android.widget.CompoundButton;

import com.selsania.ui.settings.SettingsActivity;

/** The settings switch for the player's software decoder extensions (enable_software_extentions): stores it as the switch is turned. */
public final class SoftwareExtensionsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public SoftwareExtensionsCheckListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.prefsEditor.putBoolean("enable_software_extentions", isChecked).apply();
    }
}
