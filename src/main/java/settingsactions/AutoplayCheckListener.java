package settingsactions;

import android.widget.CompoundButton;

import com.selsania.ui.settings.SettingsActivity;

/** The settings switch for playing the next episode on its own (autoplay_check): stores it as the switch is turned. */
public final class AutoplayCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public AutoplayCheckListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.prefsEditor.putBoolean("autoplay_check", isChecked).apply();
    }
}
