/*
 * Holds the views of one filmography entry, found at construction, plus an inflate helper that
 * builds the row and passes its root to the constructor.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selsania.R;

/** Binding of layout item_filmographie (a title of a cast member's filmography), written by hand in place of the plug-in's. */
public class ItemFilmographieBinding extends PlainBinding {

    /**
     * clickTarget is looked up separately from the root, so a listener set on it covers only that
     * view.
     */
    public final View clickTarget;
    public final ImageView image;
    public final TextView title;

    public ItemFilmographieBinding(DataBindingComponent component, View root) {
        super(component, root);
        clickTarget = root.findViewById(R.id.click_target);
        image = root.findViewById(R.id.image);
        title = root.findViewById(R.id.title);
    }

    public static ItemFilmographieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No component is passed, and attachToParent goes to LayoutInflater.inflate unchanged.
        return new ItemFilmographieBinding(null, inflater.inflate(R.layout.item_filmographie, parent, attachToParent));
    }
}
