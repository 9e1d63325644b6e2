/*
 * A settings click handler with three actions picked by type. Type 0 opens a clear-list
 * confirmation dialog whose confirm button is a SwitchClickListener. Type 1 clears the session,
 * billing, settings and ads stores and the movie data, deletes the cache directory, and restarts
 * at the splash screen. Any other type opens the stored app URL in a browser, or a fixed profile
 * page when the URL is empty.
 */
package settings;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.selsania.R;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.splash.SplashActivity;

import java.util.Objects;

import helpers.WindowUtils;
import app.listeners.DialogDismissListener;
import app.listeners.SwitchClickListener;
import timber.log.Timber;

public final class ClearCacheClickListener implements View.OnClickListener {
   public final int type;
   public final SettingsActivity activity;

   public ClearCacheClickListener(SettingsActivity activity, int type) {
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
         Dialog dialog = new Dialog(activity);
         dialog.requestWindowFeature(1);
         dialog.setContentView(R.layout.clear_mylist);
         dialog.setCancelable(true);
         Window window = dialog.getWindow();
         // Fails with NullPointerException before any styling if the dialog has no window.
         Objects.requireNonNull(window);
         window.setBackgroundDrawable(new ColorDrawable(0));
         WindowManager.LayoutParams params = new WindowManager.LayoutParams();
         WindowUtils.copyAttributes(dialog, params);
         params.width = -2;
         params.height = -2;
         dialog.findViewById(R.id.bt_getcode).setOnClickListener(new SwitchClickListener(15, activity, dialog));
         dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 15));
         dialog.show();
         dialog.getWindow().setAttributes(params);
         return;
      }
      case 1:
         activity.userSession.clear();
         activity.billingClient.clear();
         activity.settingsStore.clear();
         activity.adsConfig.clear();
         activity.moviesViewModel.clearAll();
         // A failure while deleting the cache is only logged. The reset still refreshes the movie
         // data and restarts at the splash screen.
         try {
            SettingsActivity.deleteRecursively(activity.getCacheDir());
         } catch (Exception e) {
            Object[] args = {e.getMessage()};
            Timber.d("Error Deleting : %s", args);
         }
         activity.moviesViewModel.refresh();
         activity.startActivity(new Intent(activity, SplashActivity.class));
         // Finishing removes the settings screen, so Back from the splash screen does not land on
         // it.
         activity.finish();
         return;
      default:
         // Only an empty string selects the fallback page. A URL of only spaces, for example, is
         // passed to Uri.parse unchanged.
         if (activity.settingsStore.get().getAppUrl().isEmpty()) {
            activity.startActivity(new Intent("android.intent.action.VIEW",
                  Uri.parse("https://developer.example/profile")));
         } else {
            activity.startActivity(new Intent("android.intent.action.VIEW",
                  Uri.parse(activity.settingsStore.get().getAppUrl())));
         }
         return;
      }
   }
}
