/*
 * Wraps the home screen's toolbar, whose root view is itself the toolbar, and exposes its avatar
 * views; callers build it from an inflated root and set everything themselves.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsania.R;

/**
 * Binding of layout toolbar_home (the home screen's toolbar), written by hand in place of the data-binding plug-in's.
 */
public class ToolbarHomeBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final View avatarLayout;
    public final ImageView userAvatar;

    public ToolbarHomeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The root is cast rather than looked up, so the layout's root must be an
        // androidx.appcompat Toolbar or construction throws ClassCastException.
        toolbar = (Toolbar) root;
        avatarLayout = root.findViewById(R.id.avatar_layout);
        // Null if the layout lacks user_avatar.
        userAvatar = root.findViewById(R.id.user_avatar);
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
