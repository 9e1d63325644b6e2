package core;

import io.reactivex.rxjava3.core.Flowable;

/**
 * RxJava 3's Flowable constants under the name the code uses: BUFFER_SIZE = Flowable.bufferSize().
 */
public final class Flowables {

    public static final int BUFFER_SIZE = Flowable.bufferSize();

    private Flowables() {
    }
}
