package rxoperators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * RxJava 3's flatMapIterable under the name the code uses: emits the items of each list the source emits.
 */
public class BufferedObservable<T> extends ei.h_2<T> {

    @SuppressWarnings("unchecked")
    public BufferedObservable(ObservableSource<? extends Iterable<T>> source, int bufferSize) {
        super(Observable.<Iterable<T>>wrap((ObservableSource<Iterable<T>>) source).flatMapIterable(items -> items));
    }
}
