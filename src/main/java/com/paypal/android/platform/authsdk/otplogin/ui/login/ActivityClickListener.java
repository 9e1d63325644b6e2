package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.view.View;

import com.selsania.ui.animes.AnimeDetailsActivity;

/**
 * Merged click listener of the details screens; {@code kind} picks what the click does.
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                // The anime screen's back button.
                ((AnimeDetailsActivity) target).onBackPressed();
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
