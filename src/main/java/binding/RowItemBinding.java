/*
 * Finds the views of one row_item card once, in the constructor, and keeps them in final fields so
 * callers can fill them without repeated lookups. inflate builds the view tree and passes its root
 * to the constructor. The data-binding hooks are overridden to do nothing or answer false, because
 * the binding holds no layout variables and observes no fields.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsania.R;

/**
 * Binding of layout row_item (a card of the home's "chosen for you" row), written by hand in place of the
 * data-binding plug-in's.
 */
public class RowItemBinding extends ViewDataBinding {

    /**
     * Each field is found by id under the root, and findViewById yields null when the inflated
     * layout has no view with that id.
     */
    public final View itemLayout;
    public final ImageView posterImage;
    public final TextView labelText;
    public final TextView premiumBadge;
    public final TextView titleText;
    public final TextView detailText;

    public RowItemBinding(DataBindingComponent component, View root) {
        // The 0 is the number of observed local fields, which is why onFieldChange can always
        // answer false.
        super(component, root, 0);
        itemLayout = root.findViewById(R.id.item_layout);
        posterImage = root.findViewById(R.id.poster_image);
        labelText = root.findViewById(R.id.label_text);
        premiumBadge = root.findViewById(R.id.premium_badge);
        titleText = root.findViewById(R.id.title_text);
        detailText = root.findViewById(R.id.detail_text);
        // Tags the root view with this binding so the data-binding library can find the binding
        // again from the view.
        setRootTag(root);
    }

    public static RowItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No DataBindingComponent is supplied, and attachToParent goes straight to
        // LayoutInflater.inflate.
        return new RowItemBinding(null, inflater.inflate(R.layout.row_item, parent, attachToParent));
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
     * Returning false reports that no variable id is accepted, so any value passed here is
     * dropped.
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
