/*
 * Wraps one pinned card of the home screen. inflate builds item_pinned, optionally attaching it,
 * and the constructor stores the card's container, poster, texts and rating views found by id,
 * then tags the root with this binding. No variables are bound, so every data-binding pass is a
 * no-op and the adapter sets the views itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsania.R;

/**
 * Binding of layout item_pinned (a card of the home's pinned row), written by hand in place of the data-binding
 * plug-in's.
 */
public class ItemPinnedBinding extends ViewDataBinding {

    public final View itemContainer;
    public final ImageView poster;
    public final TextView label;
    public final TextView badge;
    public final TextView title;
    public final TextView flag;
    /**
     * The rating has two views, a RatingBar and a separate text view; nothing here derives one
     * from the other.
     */
    public final RatingBar ratingBar;
    public final TextView ratingText;

    public ItemPinnedBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        itemContainer = root.findViewById(R.id.item_container);
        poster = root.findViewById(R.id.poster);
        label = root.findViewById(R.id.label);
        badge = root.findViewById(R.id.badge);
        title = root.findViewById(R.id.title);
        flag = root.findViewById(R.id.flag);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingText = root.findViewById(R.id.rating_text);
        setRootTag(root);
    }

    /**
     * When attachToParent is true, LayoutInflater returns parent rather than the card, so every
     * lookup and the root tag then apply to parent.
     */
    public static ItemPinnedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemPinnedBinding(null, inflater.inflate(R.layout.item_pinned, parent, attachToParent));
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
