/*
 * Builds a one-switch preference screen in code for the custom battery control. Turning the switch
 * on opens a confirmation dialog in the child fragment manager, and the dialog's result comes back
 * through the AboutViewModel event stream; a decline switches the control back off through
 * onBatteryDialogNegative. The subscription is kept in a CompositeDisposable that is cleared when
 * the fragment is destroyed.
 */
package settings;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import dialog.AboutDialogFragment;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The download manager's battery settings: a custom battery control that the user confirms in the
 * "custom_battery_dialog" dialog; its negative button turns the control off again (com.applovin.exoplayer2.a.h0_2 7).
 */
public class BatterySettingsFragment extends PreferenceFragmentCompat {

    public SwitchPreferenceCompat customBatteryControl;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        AboutDialogFragment.AboutViewModel dialogEvents = new ViewModelProvider(this).get(AboutDialogFragment.AboutViewModel.class);
        // The events stream is subscribed here, so each call of onCreatePreferences adds one more
        // subscription to disposables.
        disposables.add(dialogEvents.events.subscribe(new com.applovin.exoplayer2.a.h0_2(this, 7)));
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        customBatteryControl = new SwitchPreferenceCompat(requireContext());
        customBatteryControl.setKey(getString(com.selsania.R.string.pref_key_custom_battery_control));
        customBatteryControl.setTitle(com.selsania.R.string.pref_custom_battery_control);
        customBatteryControl.setOnPreferenceChangeListener((preference, value) -> {
            // The tag lookup stops a second dialog from opening when the switch is toggled on
            // again while one is showing. Turning the switch off opens nothing.
            if (Boolean.TRUE.equals(value) && getChildFragmentManager().findFragmentByTag("custom_battery_dialog") == null) {
                AboutDialogFragment.newInstance(getString(com.selsania.R.string.pref_custom_battery_control),
                        getString(com.selsania.R.string.pref_custom_battery_control_dialog_summary), 0,
                        getString(com.selsania.R.string.ok), getString(com.selsania.R.string.cancel), false)
                        .show(getChildFragmentManager(), "custom_battery_dialog");
            }
            // Returning true keeps the new value, so the switch stays on while the dialog is open,
            // until a decline resets it.
            return true;
        });
        screen.addPreference(customBatteryControl);
        setPreferenceScreen(screen);
    }

    /** The user declined the custom battery control: it is turned off again. */
    public void onBatteryDialogNegative() {
        customBatteryControl.setChecked(false);
    }

    @Override
    public void onDestroy() {
        // Clearing disposes the event subscription, so dialog events no longer reach this
        // destroyed fragment.
        disposables.clear();
        super.onDestroy();
    }
}
