/*
 * An observer that ends the settings session when a subscription runs out. Type 0 logs out when a
 * WatchlistResult reports "expired" and watches the logout result with a
 * SubscriptionStatusObserver. Other types expect an ItemListViewState and, for any non-null value,
 * show an ending toast and restart at the splash screen.
 */
package settings;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.splash.SplashActivity;

import models.WatchlistResult;
import ug.AppUtils;
import viewstate.ItemListViewState;

public final class SubscriptionRestartObserver implements Observer {
   public final int type;
   public final SettingsActivity activity;

   public SubscriptionRestartObserver(SettingsActivity activity, int type) {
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
         // Exact match only: a status of "active" leaves the chain here.
         if (result.getStatus().equals("expired")) {
            activity.loginViewModel.logout();
            activity.loginViewModel.logoutResult.observe(activity, new SubscriptionStatusObserver(activity, 1));
         }
         return;
      }
      default: {
         ItemListViewState state = (ItemListViewState) value;
         int zero = SettingsActivity.zeroValue;
         // A null state does nothing. Any non-null state, whatever it holds, triggers the restart.
         if (state != null) {
            AppUtils.showToast(activity, "You Subscription has ended !");
            activity.startActivity(new Intent(activity, SplashActivity.class));
            activity.finish();
         }
         return;
      }
      }
   }
}
