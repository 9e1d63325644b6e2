/*
 * Maps each source item to an inner source and follows only the newest one, dropping the previous
 * inner subscription when the next item arrives.
 */
package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava 3's switchMap: only the latest mapped source is followed.
 */
public class SwitchMapObservable<S, T> extends core.Subscribable<T> {

    @SuppressWarnings("unchecked")
    public SwitchMapObservable(ObservableSource<S> source, Function<? super S, ? extends ObservableSource<? extends T>> mapper, int bufferSize) {
        super((Observable<T>) Observable.wrap(source).switchMap(mapper, bufferSize));
    }
}
