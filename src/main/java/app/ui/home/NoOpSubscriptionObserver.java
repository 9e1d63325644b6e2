/*
 * Implements the ei.j_2 callbacks without acting on any of them; the only work is that b casts its
 * value to ItemListViewState, so a value of another type throws ClassCastException.
 */
package app.ui.home;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import viewstate.ItemListViewState;

public final class NoOpSubscriptionObserver implements ei.j_2 {
    @Override
    public final void a(@NotNull fi.b_2 disposable) {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void b(@NotNull Object obj) {
        ItemListViewState itemListViewState = (ItemListViewState) obj;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
