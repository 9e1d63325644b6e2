package androidx.databinding;

import android.app.Activity;

/**
 * Data binding's DataBindingUtil under the name the code uses: a = the binder mapper, b = inflate, c = setContentView.
 */
public final class g_2 {

    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private g_2() {
    }

    public static <T extends ViewDataBinding> T b(android.view.LayoutInflater inflater, int layoutId, android.view.ViewGroup parent,
                                                  boolean attachToParent, DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, component);
    }

    public static <T extends ViewDataBinding> T c(int layoutId, Activity activity) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
