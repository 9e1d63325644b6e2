/*
 * Handles a pick in the subtitle background colour list. It saves the chosen name under
 * "subs_background", shows it in the current-colour label on the settings screen, and closes the
 * dialog.
 */
package settings;

import android.content.DialogInterface;

import com.selsania.R;
import com.selsania.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class BackgroundColorSelectListener implements DialogInterface.OnClickListener {
   public final SettingsActivity activity;
   public final ArrayList colorNames;

   public BackgroundColorSelectListener(SettingsActivity activity, ArrayList colorNames) {
      this.activity = activity;
      this.colorNames = colorNames;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      SettingsActivity activity = this.activity;
      // which is an index into colorNames, so this must be the same list, in the same order, that
      // filled the dialog's items.
      activity.prefsEditor.putString("subs_background", (String) colorNames.get(which)).apply();
      activity.prefs.getString("subs_background", "Transparent");
      // The label shows "Transparent" when nothing is stored under the key.
      activity.binding.currentColorText.setText(String.format(activity.getString(R.string.current_color),
            activity.prefs.getString("subs_background", "Transparent")));
      dialog.dismiss();
   }
}
