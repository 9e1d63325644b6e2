/*
 * Observer behind a watchlist row's remove action: when the removal emits, it takes the row's item
 * out of its adapter's list. Subscription, errors and completion are ignored.
 */
package mylist;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Hears the removal of a watchlist series (app.listeners.SwitchClickListener 12): the row leaves the list. */
public final class SerieExtrasObserver implements Observer<Object> {
    public final SerieExtrasAdapter.SerieExtrasClickHandler handler;

    public SerieExtrasObserver(SerieExtrasAdapter.SerieExtrasClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object id) {
        SerieExtrasAdapter adapter = handler.outer;
        // When no list was set, nothing happens. List.remove(Object) drops the first element equal
        // to the item; SerieExtras as shown defines no equals, so only this same instance matches.
        if (adapter.items != null) {
            adapter.items.remove(handler.item);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
