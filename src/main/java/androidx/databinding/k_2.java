package androidx.databinding;

/**
 * Data binding's ObservableField under the name the code uses: d = set, c and value = the value (read as fields).
 */
public class k_2<T> extends ObservableField<T> {

    /** The current value, kept in step with get() (read as c and as value). */
    public T c;
    public T value;

    public k_2() {
        super();
    }

    public k_2(T value) {
        super(value);
        c = this.value = value;
    }

    @Override
    public void set(T value) {
        c = this.value = value;
        super.set(value);
    }

    public void d(T value) {
        set(value);
    }
}
