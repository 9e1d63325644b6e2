package operators;

import io.reactivex.rxjava3.core.Observable;

/**
 * RxJava 3's empty Observable under the name the code uses.
 */
public final class EmptyObservable extends core.Subscribable<Object> {

    public static final EmptyObservable INSTANCE = new EmptyObservable();

    private EmptyObservable() {
        super(Observable.empty());
    }
}
