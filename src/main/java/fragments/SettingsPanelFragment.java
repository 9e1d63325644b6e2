package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;

import com.selsania.R;

/**
 * The settings screen's panel of the stored switches (the same preferences its switches write), shown in the
 * screen's fragment container by SettingsSectionClickListener.
 */
public class SettingsPanelFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings_panel, rootKey);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // It is added over the settings list in the same container.
        view.setBackgroundResource(R.color.colorPrimary);
    }
}
