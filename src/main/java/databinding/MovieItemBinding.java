/*
 * Wraps one poster card of the home rows. inflate builds movie_item under the given parent without
 * attaching it, and the constructor looks up each view once, then stores it under every field name
 * it needs through chained assignments. setCallbacks stores an ObservableFlag in a public field,
 * and the data-binding overrides are no-ops. For example, text set through name appears on the
 * same TextView as text set through title.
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

import ug.ObservableFlag;

/**
 * Binding of layout movie_item (a poster card of the home rows), written by hand in place of the data-binding
 * plug-in's. The adapters read one view under several names; each name is a field on that view.
 */
public class MovieItemBinding extends ViewDataBinding {

    /**
     * Unlike in the other bindings, this root field holds the item_container view, not the view
     * passed to the constructor; getRoot still returns the passed view.
     */
    public final View root;
    public final View container;
    public final View itemContainer;
    public final View card;
    public final ImageView poster;
    public final ImageView posterImage;
    public final TextView label;
    public final TextView labelText;
    public final TextView badge;
    public final TextView newBadge;
    public final TextView indicator;
    public final TextView hdBadge;
    public final TextView premiumBadge;
    public final TextView featuredBadge;
    public final TextView title;
    public final TextView name;
    public final TextView nameText;
    public final TextView titleView;
    public final TextView subtitle;
    public final TextView subtitleView;
    public final TextView taglineText;
    public final TextView overview;
    public final TextView summary;
    public final TextView year;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public ObservableFlag callbacks;

    public MovieItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // A chained assignment gives each final field exactly one value, so these four fields are
        // always the same object, and if the id is missing all four are null together.
        this.root = container = itemContainer = card = root.findViewById(R.id.item_container);
        poster = posterImage = root.findViewById(R.id.poster);
        label = labelText = root.findViewById(R.id.label);
        badge = root.findViewById(R.id.badge);
        newBadge = indicator = root.findViewById(R.id.new_badge);
        hdBadge = root.findViewById(R.id.hd_badge);
        premiumBadge = root.findViewById(R.id.premium_badge);
        featuredBadge = root.findViewById(R.id.featured_badge);
        title = name = nameText = titleView = root.findViewById(R.id.title);
        subtitle = subtitleView = taglineText = root.findViewById(R.id.subtitle);
        overview = summary = root.findViewById(R.id.overview);
        year = root.findViewById(R.id.year);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingText = root.findViewById(R.id.rating_text);
        setRootTag(root);
    }

    public static MovieItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new MovieItemBinding(null, inflater.inflate(R.layout.movie_item, parent, false));
    }

    /**
     * Only stores the flag. Since executeBindings is empty and no field is observed, setting it
     * changes no view by itself.
     */
    public void setCallbacks(ObservableFlag callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, so no rebind is ever pending for a card.
     */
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
