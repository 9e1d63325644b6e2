package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava 3's Observable under the name the code uses (implemented by ei.h_2).
 */
public interface Subscribable<T> extends ObservableSource<T> {

    Observable<T> subscribeOn(Scheduler scheduler);
}
