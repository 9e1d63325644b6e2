package com.paypal.android.platform.authsdk.stepup.analytics;

import androidx.lifecycle.Observer;

import app.response.HomeData;
import app.search.SearchFragment;

/**
 * Merged LiveData observer of several screens; {@code kind} picks what it does with the value it is handed.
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
            case 27:
                // The search screen's suggestions, shown in its results list until a query is typed.
                ((SearchFragment) target).resultsAdapter.setItems(((HomeData) value).getSuggested());
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
