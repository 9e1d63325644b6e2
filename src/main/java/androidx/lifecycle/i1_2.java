package androidx.lifecycle;

import androidx.arch.core.util.Function;

/**
 * Lifecycle's Transformations under the name the code uses: c = switchMap.
 */
public final class i1_2 {

    private i1_2() {
    }

    public static <X, Y> LiveData<Y> c(LiveData<X> source, Function<X, LiveData<Y>> switchMapFunction) {
        return Transformations.switchMap(source, switchMapFunction::apply);
    }
}
