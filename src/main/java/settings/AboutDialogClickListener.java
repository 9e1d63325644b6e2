/*
 * A settings-screen click handler whose type picks the action. Type 0 requests the signed-in
 * user's device list from the repository, or shows a toast when nobody is signed in. Any other
 * type opens the About dialog: it shows the version label followed by the stored app version and
 * the logo, hands its buttons to other settings listeners, and is resized to wrap its content once
 * shown.
 */
package settings;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selsania.R;
import com.selsania.ui.settings.SettingsActivity;

import helpers.WindowUtils;
import di.AndroidSchedulers;
import app.listeners.DialogDismissClickListener2;
import ui.Schedulers;
import ug.AppUtils;

public final class AboutDialogClickListener implements View.OnClickListener {
   public final int type;
   public final SettingsActivity activity;

   public AboutDialogClickListener(SettingsActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      SettingsActivity activity = this.activity;
      switch (type) {
      case 0:
         // Device management needs a signed-in user. A null user stops here with a short toast and
         // no request.
         if (activity.userSession.get().getUser() == null) {
            Toast.makeText(activity, "You Must Login before Manage Devices !", 0).show();
         } else {
            activity.repository.getDevices().g(Schedulers.c).e(AndroidSchedulers.mainThread())
                  .c(new VideoLinkLoader(activity));
         }
         return;
      default: {
         int zero = SettingsActivity.zeroValue;
         Dialog dialog = new Dialog(activity);
         // Window features have to be requested before setContentView, which would otherwise
         // throw.
         dialog.requestWindowFeature(1);
         dialog.setContentView(R.layout.dialog_about);
         dialog.setCancelable(true);
         // A transparent window background lets the layout draw its own shape instead of the
         // default dialog frame.
         dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
         ImageView logo = (ImageView) dialog.findViewById(R.id.logo_aboutus);
         ((TextView) dialog.findViewById(R.id.app_version))
               .setText(String.format("%s%s", activity.getString(R.string.version),
                     activity.settingsStore.get().getAppVersion()));
         AppUtils.loadAppLogo(activity, logo);
         WindowManager.LayoutParams params = new WindowManager.LayoutParams();
         WindowUtils.copyAttributes(dialog, params);
         params.width = -2;
         params.height = -2;
         // The two link buttons reuse listeners by type. ClearCacheClickListener type 2 and
         // ClearCacheDialogClickListener type 1 both fall to their default branch, which opens the
         // stored app URL, or a fixed profile page when that URL is empty.
         dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClearCacheClickListener(activity, 2));
         dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 10));
         dialog.findViewById(R.id.app_url).setOnClickListener(new ClearCacheDialogClickListener(activity, 1));
         dialog.show();
         // The params were copied from the window and then resized. They are applied only after
         // show(), replacing the window's layout attributes with the adjusted copy.
         dialog.getWindow().setAttributes(params);
         return;
      }
      }
   }
}
