package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selsania.R;

/** Binding of layout item_upcoming (a page of the upcoming row), written by hand in place of the data-binding plug-in's. */
public class ItemUpcomingBinding extends PlainBinding {

    public static final int DEFAULT_ID = 0;
    public final View card;
    public final ImageView poster;
    public final TextView label;
    public final TextView title;
    public final TextView releaseDate;

    public ItemUpcomingBinding(DataBindingComponent component, View root) {
        super(component, root);
        card = root.findViewById(R.id.card);
        poster = root.findViewById(R.id.poster);
        label = root.findViewById(R.id.label);
        title = root.findViewById(R.id.title);
        releaseDate = root.findViewById(R.id.release_date);
    }
}
