/*
 * Builds the browser settings screen in code, with no XML: a switch saved under the hide-menu-icon
 * key and a plain clear-cache entry whose clicks go to a listener built with this fragment. The
 * fragment also keeps its view once created.
 */
package settings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

/** The download manager's browser settings: hide the browser's menu icon, clear the browser's stored data. */
public class BrowserSettingsFragment extends PreferenceFragmentCompat {

    public static int initMarker;
    /** The screen's view (the cleared-cache message shows on it). */
    public View rootView;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        SwitchPreferenceCompat hideMenuIcon = new SwitchPreferenceCompat(requireContext());
        // The switch saves its state under this key, so anything that reads the setting must look
        // up the same string resource.
        hideMenuIcon.setKey(getString(com.selsania.R.string.pref_key_browser_hide_menu_icon));
        hideMenuIcon.setTitle(com.selsania.R.string.pref_browser_hide_menu_icon);
        screen.addPreference(hideMenuIcon);
        Preference clearCache = new Preference(requireContext());
        clearCache.setTitle(com.selsania.R.string.pref_browser_clear_cache);
        clearCache.setOnPreferenceClickListener(new com.applovin.exoplayer2.e.b.c_2(this, 0));
        screen.addPreference(clearCache);
        setPreferenceScreen(screen);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays null until the view exists, so the clear-cache message can only be shown after the
        // view is created.
        rootView = view;
    }
}
