package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * RxJava 3's debounce: emits an item once the source has been quiet for TIMEOUT in the given unit.
 */
public class DebounceObservable<T> extends core.Subscribable<T> {

    /** The quiet time, in the unit given to the constructor (the call site names only the unit). */
    public static final long TIMEOUT = 300;

    public DebounceObservable(ObservableSource<T> source, TimeUnit unit, Scheduler scheduler) {
        super(Observable.wrap(source).debounce(TIMEOUT, unit, scheduler));
    }
}
