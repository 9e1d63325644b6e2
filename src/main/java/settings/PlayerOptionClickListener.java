/*
 * A settings click handler. Type 0 opens the download manager's settings screen, and any other
 * type shows an aspect-ratio picker. The picker's labels come from string resources, and the same
 * list is handed to SourceClickListener, which receives the index of the picked row.
 */
package settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selsania.R;
import com.selsania.ui.settings.SettingsActivity;

import java.util.ArrayList;

import app.player.ads.SourceClickListener;

public final class PlayerOptionClickListener implements View.OnClickListener {
   public final int type;
   public final SettingsActivity activity;

   public PlayerOptionClickListener(SettingsActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      Context context = this.activity;
      switch (type) {
      case 0: {
         int zero = SettingsActivity.zeroValue;
         context.startActivity(new Intent(context,
               com.selsania.ui.downloadmanager.ui.settings.SettingsActivity.class));
         return;
      }
      default: {
         int zero = SettingsActivity.zeroValue;
         // The order of this list gives each index its meaning for SourceClickListener. Index 0 is
         // player_default and index 4 is player_room, so inserting or reordering shifts every
         // later entry.
         ArrayList list = new ArrayList<>();
         list.add(context.getString(R.string.player_default));
         list.add(context.getString(R.string.player_43));
         list.add(context.getString(R.string.player_169));
         list.add(context.getString(R.string.player_fullscreen));
         list.add(context.getString(R.string.player_room));
         // The items need an array, so the list is copied one element at a time; five labels give
         // five slots.
         String[] ratios = new String[list.size()];
         for (int i = 0; i < list.size(); i++) {
            ratios[i] = String.valueOf(list.get(i));
         }
         androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(context, R.style.MyAlertDialogTheme);
         builder.setTitle("Aspect Ratio..");
         builder.a.m = true;
         builder.setItems(ratios, new SourceClickListener(2, context, list));
         builder.m();
         return;
      }
      }
   }
}
