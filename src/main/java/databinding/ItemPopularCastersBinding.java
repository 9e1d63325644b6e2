/*
 * Wraps one caster card. inflate builds item_popular_casters, and the constructor keeps the
 * container, photo and name views found by id, then tags the root with this binding. The binding
 * overrides do nothing, so the adapter fills the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsania.R;

/**
 * Binding of layout item_popular_casters (a card of the home's popular-casters row), written by hand in place of the data-binding
 * plug-in's.
 */
public class ItemPopularCastersBinding extends ViewDataBinding {

    public final View itemContainer;
    public final ImageView photo;
    public final TextView name;

    public ItemPopularCastersBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The field names differ from the layout ids, so renaming an id in the layout means
        // changing these lookups, not the field names.
        itemContainer = root.findViewById(R.id.rootLayout);
        photo = root.findViewById(R.id.itemCastImage);
        name = root.findViewById(R.id.casttitle);
        setRootTag(root);
    }

    public static ItemPopularCastersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemPopularCastersBinding(null, inflater.inflate(R.layout.item_popular_casters, parent, attachToParent));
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

    /**
     * Returns false for every id, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
