package rxoperators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * RxJava 3's fromIterable under the name the code uses.
 */
public class IterableObservable<T> extends ei.h_2<T> {

    public IterableObservable(Iterable<? extends T> items) {
        super(Observable.fromIterable(items));
    }
}
