package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the data-binding plug-in generates for a layout that binds no variable: the account screens' bindings extend
 * it and look their views up once.
 */
public abstract class PlainBinding extends ViewDataBinding {

    public final View root;

    protected PlainBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.root = root;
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
