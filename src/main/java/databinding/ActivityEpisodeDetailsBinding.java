/*
 * Finds the six views of one episode's screen once, by id, and keeps them in final fields for the
 * screen's code. inflate builds the layout and hands its view to the constructor, and the
 * data-binding hooks do nothing because no expressions or variables are bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selsania.R;

/**
 * Binding of layout episode_details (one episode's screen), written by hand in place of the data-binding plug-in's.
 */
public class ActivityEpisodeDetailsBinding extends ViewDataBinding {

    /**
     * The same view the base class returns from getRoot(), kept as a public field for direct
     * access.
     */
    public final View root;
    public final ImageView stillImage;
    public final ImageView backButton;
    public final TextView showName;
    public final TextView episodeName;
    public final Button playButton;
    public final TextView overviewText;

    public ActivityEpisodeDetailsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.root = root;
        stillImage = root.findViewById(R.id.still_image);
        backButton = root.findViewById(R.id.back_button);
        showName = root.findViewById(R.id.show_name);
        episodeName = root.findViewById(R.id.episode_name);
        playButton = root.findViewById(R.id.play_button);
        overviewText = root.findViewById(R.id.overview_text);
        setRootTag(root);
    }

    /**
     * The only inflate method here: parent may be null, which drops the layout root's layout_
     * attributes. With attach true the returned view is parent itself, so lookups run over
     * parent's tree.
     */
    public static ActivityEpisodeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ActivityEpisodeDetailsBinding(null, inflater.inflate(R.layout.episode_details, parent, attach));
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
