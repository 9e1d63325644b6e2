/*
 * An observer in the subscription check. Type 0 takes a WatchlistResult and, when its status is
 * "expired", logs out and watches the logout result with a type 1 instance of this same class.
 * Type 1 shows an ending message and restarts at the splash screen. On API 25 the message goes
 * through SafeToast with a bad-token listener; elsewhere a plain Toast is used.
 */
package settings;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.applovin.exoplayer2.h0_2;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.splash.SplashActivity;

import models.WatchlistResult;
import toast.SafeToast;

public final class SubscriptionExpiryObserver implements Observer {
   public final int type;
   public final SettingsActivity activity;

   public SubscriptionExpiryObserver(SettingsActivity activity, int type) {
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
         // The status must not be null. The match is exact and case-sensitive, so "Expired" does
         // nothing.
         if (result.getStatus().equals("expired")) {
            activity.loginViewModel.logout();
            activity.loginViewModel.logoutResult.observe(activity, new SubscriptionExpiryObserver(activity, 1));
         }
         return;
      }
      default: {
         int zero = SettingsActivity.zeroValue;
         // Only API level 25 takes this path, and its listener is set before show() is called.
         if (Build.VERSION.SDK_INT == 25) {
            SafeToast toast = SafeToast.makeText(activity, "You Subscription has ended !");
            toast.setBadTokenListener(new h0_2(17));
            toast.show();
         } else {
            Toast.makeText(activity, "You Subscription has ended !", 0).show();
         }
         // Any emitted value, including null, leads to the restart. The splash activity is started
         // before this one finishes.
         activity.startActivity(new Intent(activity, SplashActivity.class));
         activity.finish();
         return;
      }
      }
   }
}
