/*
 * Wraps one genre tile. inflate builds row_discover, and the constructor keeps the tile's layout,
 * image and title found by id, then tags the root with this binding. Binding passes do nothing, so
 * the adapter fills the tile itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsania.R;

/**
 * Binding of layout row_discover (one genre tile of the search screen's grid), written by hand in place of the
 * data-binding plug-in's.
 */
public class RowDiscoverBinding extends ViewDataBinding {

    public final LinearLayout rowLayout;
    public final ImageView image;
    public final TextView title;

    public RowDiscoverBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        rowLayout = root.findViewById(R.id.rowLayout);
        image = root.findViewById(R.id.image);
        title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    /**
     * When attachToParent is true, LayoutInflater returns parent, so the lookups and the root tag
     * then apply to parent rather than the tile.
     */
    public static RowDiscoverBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RowDiscoverBinding(null, inflater.inflate(R.layout.row_discover, parent, attachToParent));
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

    /**
     * Returns false, so no field change ever marks the tile for rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
