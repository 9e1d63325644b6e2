/*
 * A settings click handler. Type 0 builds a cache-clearing confirmation dialog sized to wrap its
 * content. Every other type opens the stored app URL in a browser, or a fixed profile page.
 */
package settings;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.selsania.R;
import com.selsania.ui.settings.SettingsActivity;

import helpers.WindowUtils;

public final class ClearCacheDialogClickListener implements View.OnClickListener {
   public final int type;
   public final SettingsActivity activity;

   public ClearCacheDialogClickListener(SettingsActivity activity, int type) {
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
         dialog.setContentView(R.layout.clear_cache);
         dialog.setCancelable(true);
         WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0, dialog.getWindow());
         WindowUtils.copyAttributes(dialog, params);
         params.width = -2;
         params.height = -2;
         dialog.findViewById(R.id.bt_getcode)
               .setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(16, activity, dialog));
         android.support.v4.media.session.e_2.i(dialog, 21, dialog.findViewById(R.id.bt_close), params);
         return;
      }
      default:
         // The fallback is used when the URL is null, empty or only whitespace. For example "  "
         // trims to empty and opens the profile page. A URL that is set is parsed untrimmed.
         if (activity.settingsStore.get().getAppUrl() != null
               && !activity.settingsStore.get().getAppUrl().trim().isEmpty()) {
            activity.startActivity(new Intent("android.intent.action.VIEW",
                  Uri.parse(activity.settingsStore.get().getAppUrl())));
         } else {
            activity.startActivity(new Intent("android.intent.action.VIEW",
                  Uri.parse("https://developer.example/profile")));
         }
         return;
      }
   }
}
