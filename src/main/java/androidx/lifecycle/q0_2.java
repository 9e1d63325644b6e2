package androidx.lifecycle;

/**
 * MutableLiveData under the name the code uses.
 */
public class q0_2<T> extends MutableLiveData<T> {

    public q0_2() {
        super();
    }

    public q0_2(T value) {
        super(value);
    }
}
