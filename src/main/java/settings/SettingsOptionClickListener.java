/*
 * A settings click handler. Type 0 asks the settings repository's API service for subtitle
 * languages at the URL held in the settings, scheduled with Schedulers and
 * AndroidSchedulers.mainThread(), and hands the request to a SubtitleLanguageObserver for the
 * activity. Any other type shows a subtitle font-size picker.
 */
package settings;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selsania.R;
import com.selsania.ui.settings.SettingsActivity;

import java.util.ArrayList;

import di.AndroidSchedulers;
import settings.SettingsRepository;
import app.player.SubtitleSizeClickListener;
import ui.Schedulers;

public final class SettingsOptionClickListener implements View.OnClickListener {
   public final int type;
   public final SettingsActivity activity;

   public SettingsOptionClickListener(SettingsActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      SettingsActivity activity = this.activity;
      switch (type) {
      case 0: {
         SettingsRepository repository = activity.dataSource;
         repository.apiService.getSubtitleLanguages(repository.settingsManager.get().getSubtitleLanguagesUrl())
               .g(Schedulers.c).e(AndroidSchedulers.mainThread())
               .c(new com.selsania.ui.settings.SubtitleLanguageObserver(activity));
         return;
      }
      default: {
         int zero = SettingsActivity.zeroValue;
         // Sizes are text labels with an f suffix. This list goes to SubtitleSizeClickListener,
         // which gets the picked row's index: index 3, for example, is "16f". The list and the
         // dialog items have to stay in the same order.
         ArrayList list = new ArrayList<>();
         list.add("10f");
         list.add("12f");
         list.add("14f");
         list.add("16f");
         list.add("20f");
         list.add("24f");
         list.add("30f");
         String[] sizes = new String[list.size()];
         for (int i = 0; i < list.size(); i++) {
            sizes[i] = String.valueOf(list.get(i));
         }
         androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(activity, R.style.MyAlertDialogTheme);
         builder.l(R.string.fonts_size);
         builder.a.m = true;
         builder.setItems(sizes, new SubtitleSizeClickListener(list, 1, activity));
         builder.m();
         return;
      }
      }
   }
}
