/*
 * Observer for the logout request's ItemListViewState stream in which every callback does nothing,
 * so results and errors are dropped and the Disposable is not kept.
 */
package app.ui.home;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import observers.Observer;
import viewstate.ItemListViewState;

public final class SubscriptionSubscriber implements Observer<ItemListViewState> {

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull ItemListViewState homeDataViewState) {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }
}
