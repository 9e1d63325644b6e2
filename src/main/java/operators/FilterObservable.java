/*
 * Wraps any ObservableSource so that only items passing the predicate reach subscribers; a
 * predicate that throws ends the stream with that error.
 */
package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * RxJava 3's filter.
 */
public class FilterObservable<T> extends core.Subscribable<T> {

    public FilterObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(Observable.wrap(source).filter(predicate));
    }
}
