package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava 3's ScalarXMapObservable: the source that the mapper makes from one value.
 */
public class ScalarMapObservable<S, T> extends core.Subscribable<T> {

    @SuppressWarnings("unchecked")
    public ScalarMapObservable(Function<? super S, ? extends ObservableSource<? extends T>> mapper, S value) {
        super((Observable<T>) Observable.defer(() -> mapper.apply(value)));
    }
}
