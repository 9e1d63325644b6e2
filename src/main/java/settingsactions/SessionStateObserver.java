/*
 * One observer class serves several LiveData sources of the settings screen. The kind fixed at
 * construction chooses the branch on every change.
 */
package settingsactions;

import androidx.lifecycle.Observer;

import com.selsania.ui.settings.SettingsActivity;

import viewstate.ItemListViewState;

/** Shared LiveData observer of the settings screen (kind selects the case). 1: the reloaded user is stored. */
public final class SessionStateObserver implements Observer<Object> {
    public final SettingsActivity activity;
    public final int kind;

    public SessionStateObserver(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1:
                // Null values are skipped, so only a loaded user reaches saveUser.
                if (value != null) {
                    activity.billingClient.saveUser((ItemListViewState) value);
                }
                break;
            default:
                // A kind without a case fails on its first change instead of doing nothing.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
