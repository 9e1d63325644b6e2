/*
 * A settings click handler. Type 0 shows SettingsPanelFragment in the fragment container, and any
 * other type shows a subtitle background colour picker whose choice BackgroundColorSelectListener
 * saves. The fragment switch is one immediate transaction: it detaches the current primary
 * navigation fragment, adds or reattaches the panel under its class's simple name as tag, and
 * makes that panel the new primary.
 */
package settings;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selsania.R;
import com.selsania.ui.settings.SettingsActivity;

import java.util.ArrayList;

import fragments.SettingsPanelFragment;

public final class SettingsSectionClickListener implements View.OnClickListener {
   public final int type;
   public final SettingsActivity activity;

   public SettingsSectionClickListener(SettingsActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      SettingsActivity activity = this.activity;
      switch (type) {
      case 0: {
         int zero = SettingsActivity.zeroValue;
         // A fresh instance is built on every click but is used only when no fragment with this
         // tag exists yet.
         Fragment fragment = new SettingsPanelFragment();
         String tag = SettingsPanelFragment.class.getSimpleName();
         FragmentManager fragmentManager = activity.getSupportFragmentManager();
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         Fragment primary = fragmentManager.getPrimaryNavigationFragment();
         if (primary != null) {
            // Detaching removes the old fragment's view but keeps the fragment and its state in
            // the manager, so it can be attached again later.
            transaction.detach(primary);
         }
         // Reuse the fragment already added under this tag, if any.
         Fragment existing = fragmentManager.findFragmentByTag(tag);
         if (existing == null) {
            transaction.add(R.id.fragment_container, fragment, tag);
         } else {
            transaction.attach(existing);
            fragment = existing;
         }
         transaction.setPrimaryNavigationFragment(fragment);
         transaction.setReorderingAllowed(true);
         // Runs at once and skips the saved-state check, so a click after onSaveInstanceState
         // still switches fragments, though that change can be lost on restore. No back stack
         // entry is added, so Back does not undo the switch.
         transaction.commitNowAllowingStateLoss();
         return;
      }
      default: {
         int zero = SettingsActivity.zeroValue;
         // These names are stored verbatim as the preference value. "Transparent" also matches the
         // default that BackgroundColorSelectListener reads back.
         ArrayList list = new ArrayList<>();
         list.add("Transparent");
         list.add("Black");
         list.add("Grey");
         list.add("Red");
         list.add("Yellow");
         list.add("Green");
         list.add("Blue");
         String[] colors = new String[list.size()];
         for (int i = 0; i < list.size(); i++) {
            colors[i] = String.valueOf(list.get(i));
         }
         androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(activity, com.selsania.R.style.MyAlertDialogTheme);
         builder.l(com.selsania.R.string.bg_font_color);
         builder.a.m = true;
         builder.setItems(colors, new BackgroundColorSelectListener(activity, list));
         builder.m();
         return;
      }
      }
   }
}
