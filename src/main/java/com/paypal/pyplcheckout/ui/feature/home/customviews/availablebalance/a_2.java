package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

import android.widget.CompoundButton;

import com.selsania.ui.settings.SettingsActivity;

/**
 * Shared switch listener (a merged lambda): kind selects the case. 1: the settings' push-notification switch stores
 * "switch_push_notification", which the notification code reads.
 */
public final class a_2 implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 1:
                ((SettingsActivity) target).prefsEditor.putBoolean("switch_push_notification", isChecked).apply();
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
