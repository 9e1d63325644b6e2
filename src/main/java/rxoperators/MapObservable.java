package rxoperators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava 3's map under the name the code uses.
 */
public class MapObservable<S, T> extends ei.h_2<T> {

    public MapObservable(ObservableSource<S> source, Function<? super S, ? extends T> mapper) {
        super(Observable.wrap(source).map(mapper));
    }
}
