/*
 * Wraps one watch-history card. inflate creates item_continue_watching under the given parent
 * without attaching it, and the constructor keeps the card's container, poster, title and progress
 * views found by id, then tags the card with this binding. The data-binding overrides are no-ops,
 * so the adapter fills in the poster, title and progress itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selsania.R;

/**
 * Binding of layout item_continue_watching (a watch-history card with its resume progress), written by hand in place
 * of the data-binding plug-in's.
 */
public class ItemContinueWatchingBinding extends ViewDataBinding {

    public final View container;
    public final ImageView poster;
    public final TextView title;
    public final LinearLayout progressLayout;
    public final ProgressBar progressBar;
    public final TextView progressText;

    /**
     * The card can be built from any root that holds these ids; a missing id leaves its field
     * null.
     */
    public ItemContinueWatchingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        container = root.findViewById(R.id.container);
        poster = root.findViewById(R.id.poster);
        title = root.findViewById(R.id.title);
        progressLayout = root.findViewById(R.id.progressLayout);
        progressBar = root.findViewById(R.id.progressBar);
        progressText = root.findViewById(R.id.progressText);
        setRootTag(root);
    }

    public static ItemContinueWatchingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attach false lets the card take its layout parameters from the
        // parent while the caller stays in charge of adding it.
        return new ItemContinueWatchingBinding(null, inflater.inflate(R.layout.item_continue_watching, parent, false));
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
