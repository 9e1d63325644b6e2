package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selsania.R;
import com.selsania.ui.payment.PaymentDetails;
import com.selsania.ui.splash.SplashActivity;

/**
 * Merged click listeners built as (target, kind). Kind 13: PaymentDetails' success dialog restarts the app at the
 * splash; 14: the player's movie panel toggle (shows or hides it).
 */
public final class d_2 implements View.OnClickListener {

    public final Object d;
    public final int c;

    public d_2(Object target, int kind) {
        this.d = target;
        this.c = kind;
    }

    @Override
    public void onClick(View view) {
        switch (c) {
            case 13: {
                PaymentDetails details = (PaymentDetails) d;
                details.startActivity(new Intent(details, SplashActivity.class));
                details.finish();
                return;
            }
            case 14: {
                View panel = ((Activity) d).findViewById(R.id.movies_panel);
                panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            default:
                throw new IllegalStateException("kind " + c);
        }
    }
}
