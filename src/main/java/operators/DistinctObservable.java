/*
 * Wraps any ObservableSource and drops each item that equals the item just before it.
 */
package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * RxJava 3's distinctUntilChanged.
 */
public class DistinctObservable<T> extends core.Subscribable<T> {

    public DistinctObservable(ObservableSource<T> source) {
        super(Observable.wrap(source).distinctUntilChanged());
    }
}
