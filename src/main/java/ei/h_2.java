package ei;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava 3's Observable under the name the code uses: g and runOn = subscribeOn, e = observeOn, c = subscribe. It is
 * also the Observable that the code names reactive.Subscribable, streams.Subscribable, reactive.AsyncCall and
 * streams.DataStream.
 */
public class h_2<T> extends Observable<T>
        implements reactive.Subscribable<T>, streams.Subscribable<T>, reactive.AsyncCall<T>, streams.DataStream<T> {

    private final ObservableSource<T> source;

    public h_2(ObservableSource<T> source) {
        this.source = source;
    }

    /** The given source as an h_2 (itself when it already is one). */
    @SuppressWarnings("unchecked")
    public static <T> h_2<T> from(ObservableSource<? extends T> source) {
        return source instanceof h_2 ? (h_2<T>) source : new h_2<>((ObservableSource<T>) source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public h_2<T> g(Scheduler scheduler) {
        return new h_2<>(subscribeOn(scheduler));
    }

    @Override
    public h_2<T> runOn(Scheduler scheduler) {
        return g(scheduler);
    }

    public h_2<T> e(Scheduler scheduler) {
        return new h_2<>(observeOn(scheduler));
    }

    public void c(Observer<? super T> observer) {
        subscribe(observer);
    }
}
