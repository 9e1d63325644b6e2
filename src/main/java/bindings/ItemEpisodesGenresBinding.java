/*
 * Holds the views of one episode row, found by id once at construction: the container, the episode
 * image, a play button, the cast anchor and the title.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selsania.R;

/** Binding of layout item_episodes_genres (an episode row of EpisodeAdapter2), written by hand in place of the data-binding plug-in's. */
public class ItemEpisodesGenresBinding extends PlainBinding {

    /**
     * The class has no inflate helper, so a caller inflates this layout resource and hands the
     * root to the constructor.
     */
    public static final int LAYOUT = R.layout.item_episodes_genres;
    public final View itemContainer;
    public final ImageView episodeImage;
    public final ImageView playButton;
    public final View castAnchor;
    /**
     * The title is the only TextView, and the image and play button are ImageViews.
     */
    public final TextView episodeTitle;

    public ItemEpisodesGenresBinding(DataBindingComponent component, View root) {
        super(component, root);
        itemContainer = root.findViewById(R.id.item_container);
        episodeImage = root.findViewById(R.id.episode_image);
        playButton = root.findViewById(R.id.play_button);
        castAnchor = root.findViewById(R.id.cast_anchor);
        episodeTitle = root.findViewById(R.id.episode_title);
    }
}
