package rxoperators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * RxJava 3's filter under the name the code uses.
 */
public class FilterObservable<T> extends ei.h_2<T> {

    public FilterObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(Observable.wrap(source).filter(predicate));
    }
}
