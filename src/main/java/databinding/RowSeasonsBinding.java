/*
 * Holds the views of an episode row in a season list, looked up by id once in the constructor and
 * exposed as final fields for callers to fill. The binding has no variables, so its data-binding
 * overrides do nothing, and the single inflate factory builds it from the row layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selsania.R;

/**
 * Binding of layout row_seasons2 (an episode row of a season list), written by hand in place of the data-binding plug-in's.
 */
public class RowSeasonsBinding extends ViewDataBinding {

    /**
     * The same view that getRoot() returns, kept as a field for direct access.
     */
    public final View root;
    public final ImageView episodeImage;
    public final TextView episodeTitle;
    public final TextView episodeOverview;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final Button playButton;
    public final ImageButton downloadButton;
    public final Button moreButton;

    /**
     * Any id absent from row_seasons2 leaves its field null; a view of another class under the
     * same id fails with ClassCastException here, since findViewById's generic result is cast to
     * the field type.
     */
    public RowSeasonsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.root = root;
        episodeImage = root.findViewById(R.id.episode_image);
        episodeTitle = root.findViewById(R.id.episode_title);
        episodeOverview = root.findViewById(R.id.episode_overview);
        progressBar = root.findViewById(R.id.progress_bar);
        progressText = root.findViewById(R.id.progress_text);
        playButton = root.findViewById(R.id.play_button);
        downloadButton = root.findViewById(R.id.download_button);
        moreButton = root.findViewById(R.id.more_button);
        setRootTag(root);
    }

    public static RowSeasonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Pass attach false from a RecyclerView adapter so the list, not the inflater, adds the
        // row to the parent.
        return new RowSeasonsBinding(null, inflater.inflate(R.layout.row_seasons2, parent, attach));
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
