package com.appodeal.consent.view;

import android.content.Intent;
import android.view.View;

import com.selsania.ui.login.LoginActivity;
import com.selsania.ui.payment.PaymentStripe;
import com.selsania.ui.register.RegisterActivity;
import com.selsania.ui.settings.SettingsActivity;
import com.selsania.ui.splash.SplashActivity;

/**
 * Shared click listener (a merged lambda): kind selects the case, target is that case's screen. 13: the card payment's
 * success dialog restarts the app at the splash; 14: sign-up's "sign in" link; 16: the settings' sign-in option.
 */
public final class e_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 13: {
                PaymentStripe activity = (PaymentStripe) target;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                break;
            }
            case 14: {
                RegisterActivity activity = (RegisterActivity) target;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
            }
            case 16: {
                SettingsActivity activity = (SettingsActivity) target;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                break;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
