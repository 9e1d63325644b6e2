package com.stripe.android.paymentsheet;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.ui.adapters.FilmographieAdapter;

/**
 * Merged LiveData observers built as (target, extra, kind); the kind picks what the changed value does.
 * Kind 2: a cast member's filmography pages (target the cast screen, extra its FilmographieAdapter) go to the adapter.
 */
public final class b_2 implements Observer<Object> {
    public final Object target;
    public final Object extra;
    public final int kind;

    public b_2(Object target, Object extra, int kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (kind) {
            case 2:
                ((FilmographieAdapter) extra).submitList((PagedList) value);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
