package androidx.databinding;

/**
 * Data binding's ObservableField under the name the code uses: d = set.
 */
public class k_2<T> extends ObservableField<T> {

    public k_2() {
        super();
    }

    public k_2(T value) {
        super(value);
    }

    public void d(T value) {
        set(value);
    }
}
