package core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava 3's Observable under the name the code uses for an operator chain: observeOn and subscribe.
 */
public class Subscribable<T> implements ObservableSource<T> {

    private final Observable<T> observable;

    public Subscribable(ObservableSource<T> source) {
        observable = Observable.wrap(source);
    }

    public Subscribable<T> observeOn(Scheduler scheduler) {
        return new Subscribable<>(observable.observeOn(scheduler));
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        observable.subscribe(observer);
    }
}
