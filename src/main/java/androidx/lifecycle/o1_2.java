package androidx.lifecycle;

/**
 * Lifecycle's ViewModelProvider under the name the code uses: a = get.
 */
public class o1_2 extends ViewModelProvider {

    public o1_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
