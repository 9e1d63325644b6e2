/*
 * Builds two folder preferences in code: one for where downloads are saved and one for where
 * finished downloads move. Both come from folderPreference, so a click records which preference
 * asked and then opens the system folder picker. The picked tree goes to a DispatchingCallback
 * created with this fragment and 4, and pendingKey still holds the clicked key at that point.
 */
package preferences;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import app.dispatch.DispatchingCallback;
import com.selsania.di.Injectable;
import core.SystemFacade;
import settings.SettingsRepository;

/** The downloads' storage settings: the folder downloads are saved in and the one they move to once done. */
public class StoragePreferencesFragment extends PreferenceFragmentCompat implements Injectable {

    public static final int CLASS_ID = 0;
    public SettingsRepository settings;
    public Object systemFacade;
    /** The key of the folder setting the picker was opened for. */
    public String pendingKey;
    /**
     * Registered as a field initializer, since a launcher must be registered before the fragment
     * is created.
     */
    public final ActivityResultLauncher<Uri> folderLauncher = registerForActivityResult(
            new ActivityResultContracts.OpenDocumentTree(), new DispatchingCallback(this, 4));

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        systemFacade = new SystemFacade(requireContext());
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        screen.addPreference(folderPreference(com.selsania.R.string.pref_key_save_downloads_in, com.selsania.R.string.pref_save_downloads_in));
        screen.addPreference(folderPreference(com.selsania.R.string.pref_key_move_after_download_in, com.selsania.R.string.pref_move_after_download_in));
        setPreferenceScreen(screen);
    }

    private Preference folderPreference(int keyRes, int titleRes) {
        Preference preference = new Preference(requireContext());
        preference.setKey(getString(keyRes));
        preference.setTitle(titleRes);
        preference.setOnPreferenceClickListener(clicked -> {
            // Set before launch so the key is in place when the result arrives; a later click on
            // the other preference overwrites it.
            pendingKey = clicked.getKey();
            // A null input opens the picker with no starting folder.
            folderLauncher.launch(null);
            return true;
        });
        return preference;
    }
}
