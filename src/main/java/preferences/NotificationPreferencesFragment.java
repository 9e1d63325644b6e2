/*
 * Builds its preference screen in code: one preference, keyed by the notify-sound key string,
 * whose click opens the system ringtone picker limited to notification sounds. The picker runs
 * through an activity-result launcher registered at construction. Its result goes to a
 * DispatchingCallback created with this fragment and 3.
 */
package preferences;

import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import app.dispatch.DispatchingCallback;
import com.selsania.di.Injectable;
import settings.SettingsRepository;

/** The download notifications' settings: the sound, picked with the system's ringtone picker. */
public class NotificationPreferencesFragment extends PreferenceFragmentCompat implements Injectable {

    public static final int CLASS_ID = 0;
    public SettingsRepository settings;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    public final ActivityResultLauncher<Intent> ringtoneLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new DispatchingCallback(this, 3));

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        Preference sound = new Preference(requireContext());
        sound.setKey(getString(com.selsania.R.string.pref_key_notify_sound));
        sound.setTitle(com.selsania.R.string.pref_notify_sound);
        sound.setOnPreferenceClickListener(preference -> {
            ringtoneLauncher.launch(new Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                    .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION));
            // Returning true marks the click as handled.
            return true;
        });
        screen.addPreference(sound);
        setPreferenceScreen(screen);
    }
}
