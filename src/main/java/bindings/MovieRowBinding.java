/*
 * Wraps one row of the player's genre panels as a full ViewDataBinding. The constructor looks up
 * two frames and two images. Three inflate overloads lead to it: the one-argument form inflates
 * with no parent, and the two-argument form passes attach as false to the three-argument form. The
 * data-binding hooks do nothing, since no variables are bound.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsania.R;

/**
 * Binding of layout row_player_movies_list (a title of the player's genre panels), written by hand in place of the data-binding plug-in's.
 */
public class MovieRowBinding extends ViewDataBinding {

    /** The binding's dirty flags at inflation (none). */
    public static final int bindingFlags = 0;

    public final FrameLayout rootLayout;
    public final FrameLayout movieCard;
    public final ImageView movieImage;
    /**
     * movieImage and image come from different ids, so they are two separate ImageViews in the
     * row.
     */
    public final ImageView image;

    public MovieRowBinding(DataBindingComponent component, View root) {
        // The 0 means no observed local fields, which matches onFieldChange answering false.
        super(component, root, 0);
        rootLayout = root.findViewById(R.id.root_layout);
        movieCard = root.findViewById(R.id.movie_card);
        movieImage = root.findViewById(R.id.movie_image);
        image = root.findViewById(R.id.image);
        // Tags the root with this binding so the data-binding library can find it from the view.
        setRootTag(root);
    }

    public static MovieRowBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from a parent, and the caller sets its
        // size when adding it.
        return new MovieRowBinding(null, inflater.inflate(R.layout.row_player_movies_list, null, false));
    }

    public static MovieRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Only forwards to the three-argument form with attach set to false.
        return inflate(inflater, parent, false);
    }

    public static MovieRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new MovieRowBinding(null, inflater.inflate(R.layout.row_player_movies_list, parent, attach));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no variable id is accepted.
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

