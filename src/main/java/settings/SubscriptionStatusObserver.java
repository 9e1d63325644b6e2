/*
 * An observer in the subscription check. Type 0 logs out when a WatchlistResult's status is
 * exactly "expired", then watches the logout result with a type 1 SubscriptionEndObserver, which
 * restarts the app. Type 1 of this class shows the ending message itself, through SafeToast on API
 * 25 and a plain Toast elsewhere, and then restarts at the splash screen.
 */
package settings;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.applovin.exoplayer2.a0_2;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.splash.SplashActivity;

import models.WatchlistResult;
import toast.SafeToast;

public final class SubscriptionStatusObserver implements Observer {
   public final int type;
   public final SettingsActivity activity;

   public SubscriptionStatusObserver(SettingsActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      int type = this.type;
      SettingsActivity activity = this.activity;
      switch (type) {
      case 0: {
         WatchlistResult result = (WatchlistResult) value;
         int zero = SettingsActivity.zeroValue;
         // Example: status "active" does nothing, while "expired" logs out and adds one more
         // observer to logoutResult each time such a result arrives.
         if (result.getStatus().equals("expired")) {
            activity.loginViewModel.logout();
            activity.loginViewModel.logoutResult.observe(activity, new SubscriptionEndObserver(activity, 1));
         }
         return;
      }
      default: {
         int zero = SettingsActivity.zeroValue;
         // Only API level 25 uses SafeToast, and its bad-token listener is set before show().
         if (Build.VERSION.SDK_INT == 25) {
            SafeToast toast = SafeToast.makeText(activity, "You Subscription has ended !");
            toast.setBadTokenListener(new a0_2(22));
            toast.show();
         } else {
            Toast.makeText(activity, "You Subscription has ended !", 0).show();
         }
         // The value is not examined, so any emission starts the splash screen and closes this
         // activity.
         activity.startActivity(new Intent(activity, SplashActivity.class));
         activity.finish();
         return;
      }
      }
   }
}
