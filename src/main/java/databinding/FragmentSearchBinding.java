/*
 * Holds direct references to the search screen's views. The constructor looks each view up once by
 * id in a root the caller has already inflated, since the class has no inflate factory, and then
 * tags that root with this binding. No variables or observed fields exist, so every data-binding
 * pass is a no-op and all view updates go through the public fields.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

/**
 * Binding of layout fragment_search (the search screen), written by hand in place of the data-binding plug-in's.
 */
public class FragmentSearchBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final LinearLayout headerLayout;
    public final LinearLayout filterLayout;
    public final EditText searchInput;
    public final TextView clearSearch;
    public final ProgressBar searchProgress;
    public final TextView searchPlaceholder;
    public final TextView noResults;
    public final TextView errorView;
    public final RecyclerView searchRecyclerView;
    public final TextView suggestionsTitle;
    public final RecyclerView suggestionsRecyclerView;
    public final TextView genresTitle;
    public final RecyclerView genresRecyclerView;
    public final FrameLayout adContainer;

    public FragmentSearchBinding(DataBindingComponent component, View root) {
        // A local field count of zero tells the base class there are no observable fields to
        // watch.
        super(component, root, 0);
        // findViewById returns null when the layout lacks the id, so any of these fields can be
        // null if the layout and these ids stop matching.
        rootLayout = root.findViewById(R.id.rootLayout);
        toolbar = root.findViewById(R.id.toolbar);
        headerLayout = root.findViewById(R.id.headerLayout);
        filterLayout = root.findViewById(R.id.filterLayout);
        searchInput = root.findViewById(R.id.searchInput);
        clearSearch = root.findViewById(R.id.clearSearch);
        searchProgress = root.findViewById(R.id.searchProgress);
        searchPlaceholder = root.findViewById(R.id.searchPlaceholder);
        noResults = root.findViewById(R.id.noResults);
        errorView = root.findViewById(R.id.errorView);
        searchRecyclerView = root.findViewById(R.id.searchRecyclerView);
        suggestionsTitle = root.findViewById(R.id.suggestionsTitle);
        suggestionsRecyclerView = root.findViewById(R.id.suggestionsRecyclerView);
        genresTitle = root.findViewById(R.id.genresTitle);
        genresRecyclerView = root.findViewById(R.id.genresRecyclerView);
        adContainer = root.findViewById(R.id.adContainer);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
    }

    /**
     * Empty because there are no variables, so executePendingBindings has nothing to apply.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, so the framework never sees pending work for this binding.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returns false for every id, reporting that the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
