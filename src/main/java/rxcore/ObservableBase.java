package rxcore;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * RxJava 3's Observable under the name the code uses: BUFFER_SIZE = Flowable.bufferSize().
 */
public class ObservableBase<T> extends ei.h_2<T> {

    public static final int BUFFER_SIZE = Flowable.bufferSize();

    public ObservableBase(ObservableSource<T> source) {
        super(source);
    }
}
