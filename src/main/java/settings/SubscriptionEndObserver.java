/*
 * A LiveData observer in the subscription check chain. Type 0 reads a SubscriptionStatus, and once
 * no days are left it tells the login view model to expire the subscription and watches
 * subscriptionExpired with a SubscriptionRestartObserver. Any other type ignores the value, shows
 * an ending toast and restarts at the splash screen.
 */
package settings;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.splash.SplashActivity;

import ug.AppUtils;
import account.SubscriptionStatus;

public final class SubscriptionEndObserver implements Observer {
   public final int type;
   public final SettingsActivity activity;

   public SubscriptionEndObserver(SettingsActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      int type = this.type;
      SettingsActivity activity = this.activity;
      switch (type) {
      case 0: {
         SubscriptionStatus days = (SubscriptionStatus) value;
         int zero = SettingsActivity.zeroValue;
         // Zero or negative days both count as ended. For example, 1 day left does nothing.
         if (days.getDaysLeft() <= 0) {
            activity.loginViewModel.expireSubscription();
            // A new observer is added each time this branch runs. It is bound to the activity's
            // lifecycle, so it is removed when the activity is destroyed.
            activity.loginViewModel.subscriptionExpired.observe(activity, new SubscriptionRestartObserver(activity, 1));
         }
         return;
      }
      default: {
         int zero = SettingsActivity.zeroValue;
         AppUtils.showToast(activity, "You Subscription has ended !");
         activity.startActivity(new Intent(activity, SplashActivity.class));
         activity.finish();
         return;
      }
      }
   }
}
