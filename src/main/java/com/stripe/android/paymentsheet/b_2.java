package com.stripe.android.paymentsheet;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.ui.adapters.FilmographieAdapter;

/**
 * Merged LiveData observers built as (target, extra, kind); the kind picks what the changed value does.
 * Kind 2: a cast member's filmography pages (target the cast screen, extra its FilmographieAdapter) go to the adapter.
 * Kind 3: the series screen's resume line (target ValleVoActivity, extra the history entry) gets the loaded series.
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
            case 3: {
                // The series loaded by the history entry's id (pyplcheckout utils g_2 case 3, fetch mode 1): the resume
                // button plays the entry from it, as app.vallevo.ads.SeriesRequestCallback does for the online fetch.
                com.selsania.ui.vallevo.ValleVoActivity activity = (com.selsania.ui.vallevo.ValleVoActivity) target;
                activity.binding.contentButton.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.b_2(4, activity,
                        (model.Movie) value, (model.ContentItem) extra));
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
