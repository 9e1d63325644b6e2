/*
 * Builds a vertical container in code and puts the storage and notification preference fragments
 * in it, one above the other.
 */
package com.selsania.ui.downloadmanager.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selsania.R;

import preferences.NotificationPreferencesFragment;
import preferences.StoragePreferencesFragment;

/** The download manager's settings screen (the settings screen's download option): storage folders and notifications. */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings_title);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The container takes the fragment_container id so that the transaction below can add both
        // fragments to it.
        root.setId(R.id.fragment_container);
        setContentView(root);
        // the two sections share the screen's height
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, Bundle state) {
                // A height of 0 with weight 1 gives each fragment's view an equal share. The
                // callback is registered non-recursively, so nested fragments keep their own
                // layout.
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            }
        }, false);
        // After recreation, the fragment manager restores both fragments itself; adding them again
        // would show each one twice.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new StoragePreferencesFragment())
                    .add(R.id.fragment_container, new NotificationPreferencesFragment())
                    .commit();
        }
    }
}
