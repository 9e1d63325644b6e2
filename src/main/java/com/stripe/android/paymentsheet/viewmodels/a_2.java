package com.stripe.android.paymentsheet.viewmodels;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.home.ContinueWatchingFragment;
import app.ui.home.GridOrLinearAdapterObserver;

/**
 * Merged LiveData observer of several screens (kind, target, value); {@code kind} picks what it does.
 */
public final class a_2 implements Observer<Object> {

    public final int kind;
    public final Object target;
    public final Object item;

    public a_2(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1:
                // The home's "recommended" see-all dialog: the paged titles in a three-column grid.
                new GridOrLinearAdapterObserver((ContinueWatchingFragment) target, (RecyclerView) item, 0).onChanged(value);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
