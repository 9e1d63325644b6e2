/*
 * Wraps one player list row. The inflate overloads create the row from item_player_label and hand
 * it to the constructor, which finds the label text, quality label and indicator by id and tags
 * the row with this binding. Binding passes do nothing, so callers write to the views directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsania.R;

/**
 * Binding of layout item_player_label (a row of the player's subtitle, quality and server lists), written by hand in place of the data-binding plug-in's.
 */
public class ItemBinding extends ViewDataBinding {

    public final TextView textView;
    public final TextView qualityLabel;
    public final View indicator;

    public ItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        textView = root.findViewById(R.id.text_view);
        qualityLabel = root.findViewById(R.id.quality_label);
        indicator = root.findViewById(R.id.indicator);
        setRootTag(root);
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the row's root element are not
     * applied.
     */
    public static ItemBinding inflate(LayoutInflater inflater) {
        return new ItemBinding(null, inflater.inflate(R.layout.item_player_label, null, false));
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * With attach true, LayoutInflater returns parent rather than the new row, so the lookups and
     * the root tag apply to the whole parent.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ItemBinding(null, inflater.inflate(R.layout.item_player_label, parent, attach));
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

