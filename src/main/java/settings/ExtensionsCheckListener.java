/*
 * Copies the extensions switch into the "enable_extentions" preference on every change: true when
 * checked, false otherwise.
 */
package settings;

import android.widget.CompoundButton;

import com.selsania.ui.settings.SettingsActivity;

public final class ExtensionsCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final SettingsActivity activity;

   public ExtensionsCheckListener(SettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      SettingsActivity activity = this.activity;
      if (isChecked) {
         // apply() writes to disk in the background, while later in-memory reads of the
         // preferences see the new value at once.
         activity.prefsEditor.putBoolean("enable_extentions", true).apply();
      } else {
         activity.prefsEditor.putBoolean("enable_extentions", false).apply();
      }
   }
}
