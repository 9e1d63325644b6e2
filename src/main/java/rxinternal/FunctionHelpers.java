package rxinternal;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * RxJava 3's Functions helpers under the name the code uses.
 */
public final class FunctionHelpers {

    private FunctionHelpers() {
    }

    /** Functions.ListSorter: sorts a copy of each list with the comparator. */
    public static final class ListSortFunction<T> implements Function<List<T>, List<T>> {

        private final Comparator<? super T> comparator;

        public ListSortFunction(Comparator<? super T> comparator) {
            this.comparator = comparator;
        }

        @Override
        public List<T> apply(List<T> list) {
            List<T> sorted = new ArrayList<>(list);
            Collections.sort(sorted, comparator);
            return sorted;
        }
    }
}
