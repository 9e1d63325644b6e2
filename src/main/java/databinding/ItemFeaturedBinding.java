/*
 * Wraps one featured card of the home screen. Unlike the other cards it extends ItemViewHolder,
 * whose constructor receives the favorite_icon and favorite_label views so the watchlist code can
 * reach them under two sets of names, while this constructor looks up the remaining views. inflate
 * builds item_featured and passes it straight to the constructor. The binding overrides are
 * no-ops, so the caller fills in every view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selsania.R;

/**
 * Binding of layout item_featured (a card of the home's featured row), written by hand in place of the
 * data-binding plug-in's.
 */
public class ItemFeaturedBinding extends ItemViewHolder {

    public final View featuredCard;
    public final ImageView poster;
    public final TextView premiumBadge;
    public final TextView title;
    public final TextView genre;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final View favoriteButton;

    public ItemFeaturedBinding(DataBindingComponent component, View root) {
        // Both lookups are evaluated before the superclass constructor runs, which works because
        // they only need the root argument and not this object's fields.
        super(component, root, root.findViewById(R.id.favorite_icon), root.findViewById(R.id.favorite_label));
        featuredCard = root.findViewById(R.id.featured_card);
        poster = root.findViewById(R.id.poster);
        premiumBadge = root.findViewById(R.id.premium_badge);
        title = root.findViewById(R.id.title);
        genre = root.findViewById(R.id.genre);
        primaryButton = root.findViewById(R.id.primary_button);
        secondaryButton = root.findViewById(R.id.secondary_button);
        // favoriteButton is found under its own id, separate from the icon and label the
        // superclass holds.
        favoriteButton = root.findViewById(R.id.favorite_button);
        setRootTag(root);
    }

    public static ItemFeaturedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemFeaturedBinding(null, inflater.inflate(R.layout.item_featured, parent, attachToParent));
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
