package reactive;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava 3's Observable under the name the code uses (implemented by ei.h_2): runOn = subscribeOn.
 */
public interface Subscribable<T> extends ObservableSource<T> {

    ei.h_2<T> runOn(Scheduler scheduler);
}
