package subjects;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * RxJava 3's PublishSubject under the name the code uses: emit = onNext.
 */
public final class QuerySubject<T> implements ObservableSource<T> {

    private final PublishSubject<T> subject = PublishSubject.create();

    public void emit(T value) {
        subject.onNext(value);
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
