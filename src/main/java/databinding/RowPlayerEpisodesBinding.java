/*
 * Holds the views of an episode row in the player's episode list, found once by id when the
 * binding is built, so callers reach them as fields without further lookups. The three inflate
 * factories inflate the row and hand its root to the constructor. The binding declares no
 * variables or expressions, so every data-binding hook is a no-op and callers set all content
 * through the fields.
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
 * Binding of layout row_player_episodes (an episode row of the player's episode list), written by hand in place of the data-binding plug-in's.
 */
public class RowPlayerEpisodesBinding extends ViewDataBinding {

    public final LinearLayout itemLayout;
    public final ImageView poster;
    public final ProgressBar resumeProgress;
    public final TextView episodeView;
    public final TextView titleView;
    public final TextView overviewView;
    public final TextView timeRemaining;
    public final ProgressBar progressBar;
    public final TextView progressText;
    /** The row's download bar and its text (progressBar, progressText) under the download observer's names. */
    public final ProgressBar downloadProgress;
    public final TextView downloadStatus;

    /**
     * Each lookup returns null when the inflated layout lacks that id, and since the fields are
     * final a missing view stays null for the binding's life.
     */
    public RowPlayerEpisodesBinding(DataBindingComponent component, View root) {
        // Zero observable local fields, which is why onFieldChange never has anything to react to.
        super(component, root, 0);
        itemLayout = root.findViewById(R.id.item_layout);
        poster = root.findViewById(R.id.poster);
        resumeProgress = root.findViewById(R.id.resume_progress);
        episodeView = root.findViewById(R.id.episode_view);
        titleView = root.findViewById(R.id.title_view);
        overviewView = root.findViewById(R.id.overview_view);
        timeRemaining = root.findViewById(R.id.time_remaining);
        progressBar = root.findViewById(R.id.progress_bar);
        progressText = root.findViewById(R.id.progress_text);
        // Both pairs are the same view objects, so hiding or updating downloadProgress also
        // changes progressBar, and downloadStatus likewise changes progressText.
        downloadProgress = progressBar;
        downloadStatus = progressText;
        // Tags the root with this binding so the data-binding library can find the binding again
        // from the view.
        setRootTag(root);
    }

    public static RowPlayerEpisodesBinding inflate(LayoutInflater inflater) {
        // With no parent the root's XML layout params are not applied; use a parent overload when
        // the row goes into a list.
        return new RowPlayerEpisodesBinding(null, inflater.inflate(R.layout.row_player_episodes, null, false));
    }

    public static RowPlayerEpisodesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static RowPlayerEpisodesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new RowPlayerEpisodesBinding(null, inflater.inflate(R.layout.row_player_episodes, parent, attach));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables exist, so there is never a pending rebind.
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

