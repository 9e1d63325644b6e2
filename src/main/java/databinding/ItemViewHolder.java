package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The part of a card binding that the watchlist listeners read: the card's my-list icon and label.
 */
public abstract class ItemViewHolder extends ViewDataBinding {

    public final ImageView favoriteIcon;
    public final TextView favoriteLabel;
    /** The same views under the names the details' my-list observer reads. */
    public final ImageView myListIcon;
    public final TextView myListText;

    protected ItemViewHolder(DataBindingComponent component, View root, ImageView favoriteIcon, TextView favoriteLabel) {
        super(component, root, 0);
        this.favoriteIcon = favoriteIcon;
        this.favoriteLabel = favoriteLabel;
        this.myListIcon = favoriteIcon;
        this.myListText = favoriteLabel;
    }
}
