package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.selsania.ui.animes.AnimeDetailsActivity;

import app.listeners.AnimeDetailsObserver;

/**
 * Shared observer (a merged lambda), (target, kind); default throws. 15: the anime reloaded after a comment action
 * (com.applovin.exoplayer2.a.l0_2 4) binds the anime screen again, its comments included, as the screen's own
 * observer does.
 */
public final class a_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 15:
                new AnimeDetailsObserver((AnimeDetailsActivity) target, 0).onChanged(value);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
