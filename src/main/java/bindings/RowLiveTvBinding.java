/*
 * Binds one channel row of the live TV list: the constructor finds four views by id and tags the
 * root, and the inflate overloads build the row with or without a parent; nothing is bound, so
 * every data-binding hook is a no-op.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsania.R;

/**
 * Binding of layout row_player_live_tv (a channel of the player's live TV panel), written by hand in place of the data-binding plug-in's.
 */
public class RowLiveTvBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final ImageView image;
    public final TextView title;
    public final TextView overview;

    public RowLiveTvBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        rootLayout = root.findViewById(R.id.root_layout);
        image = root.findViewById(R.id.image);
        title = root.findViewById(R.id.title);
        overview = root.findViewById(R.id.overview);
        // Comes after the lookups and stores this binding on the root view, where data binding
        // looks a view's binding up.
        setRootTag(root);
    }

    public static RowLiveTvBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout attributes on the row's root element are dropped.
        return new RowLiveTvBinding(null, inflater.inflate(R.layout.row_player_live_tv, null, false));
    }

    public static RowLiveTvBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false gives the row the parent's layout params but leaves adding it to the
        // parent to the caller.
        return inflate(inflater, parent, false);
    }

    public static RowLiveTvBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new RowLiveTvBinding(null, inflater.inflate(R.layout.row_player_live_tv, parent, attach));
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

