package rxoperators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;

/**
 * RxJava 3's toList (a Single of all the source's items) under the name the code uses.
 */
public class ToListObservable<T> implements SingleSource<List<T>> {

    private final Single<List<T>> single;

    public ToListObservable(ObservableSource<T> source) {
        single = Observable.wrap(source).toList();
    }

    @Override
    public void subscribe(SingleObserver<? super List<T>> observer) {
        single.subscribe(observer);
    }

    public rxcore.ObservableBase<List<T>> toObservable() {
        return new rxcore.ObservableBase<>(single.toObservable());
    }
}
