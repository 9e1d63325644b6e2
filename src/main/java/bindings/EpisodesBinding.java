/*
 * Wraps the season and episode layout as a full ViewDataBinding. It keeps the root and looks up
 * the container, the season spinner and the episode list in the constructor. inflate is the only
 * factory. The data-binding hooks do nothing, since no variables are bound.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.selsania.R;

/**
 * Binding of layout layout_episodes_fragment (a title's season picker and episode list), written by hand in place of the data-binding plug-in's.
 */
public class EpisodesBinding extends ViewDataBinding {

    /**
     * root repeats the view that getRoot() also returns, because both come from the constructor's
     * root argument.
     */
    public final View root;
    public final LinearLayout rootContainer;
    public final SmartMaterialSpinner seasonSpinner;
    public final RecyclerView episodesList;

    public EpisodesBinding(DataBindingComponent component, View root) {
        // No local fields are observed, which matches onFieldChange answering false.
        super(component, root, 0);
        this.root = root;
        rootContainer = root.findViewById(R.id.root_container);
        // The spinner comes from the smartmaterialspinner library rather than the platform.
        seasonSpinner = root.findViewById(R.id.season_spinner);
        episodesList = root.findViewById(R.id.episodes_list);
        setRootTag(root);
    }

    public static EpisodesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // No component is passed, and attach goes to LayoutInflater.inflate unchanged.
        return new EpisodesBinding(null, inflater.inflate(R.layout.layout_episodes_fragment, parent, attach));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings finds no work to do.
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
