package com.google.android.material.search;

import android.content.Intent;
import android.view.View;

import com.selsania.ui.login.LoginActivity;
import com.selsania.ui.register.RegistrationSucess;
import com.selsania.ui.splash.SplashActivity;

import app.ui.home.ContinueWatchingFragment;
import app.ui.home.PaymentSubscriber;

/**
 * Shared click listener (a merged lambda): kind selects the case, target is that case's object. 8: the Restart
 * button of the home's email-verification notice starts the app again at the splash screen; 11: RegistrationSucess'
 * continue button opens the sign-in.
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8: {
                ContinueWatchingFragment fragment = ((PaymentSubscriber) target).fragment;
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                break;
            }
            case 11: {
                // RegistrationSucess' continue button: on to signing in.
                RegistrationSucess activity = (RegistrationSucess) target;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
