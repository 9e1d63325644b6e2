package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsania.R;

/**
 * Binding of layout layout_continue_watching (the empty and loading states of the home's continue-watching row), written by hand in place of the data-binding plug-in's.
 */
public class LayoutContinueWatchingBinding extends ViewDataBinding {

    public final View emptyView;
    public final View placeholderView;

    public LayoutContinueWatchingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        emptyView = root.findViewById(R.id.continue_watching_empty);
        placeholderView = root.findViewById(R.id.continue_watching_placeholder);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
