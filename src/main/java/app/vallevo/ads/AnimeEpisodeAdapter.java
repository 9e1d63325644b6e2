/*
 * Chooses its mode by which list is set: a non-null items makes every row a related-title card,
 * otherwise every row is an episode card from episodes. getItemViewType, onCreateViewHolder and
 * onBindViewHolder agree through the viewType constants of the two holders, and getItemCount
 * counts the same list, so when both lists are set only items shows.
 */
package app.vallevo.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.EasyPlexApp;

import java.util.List;

import databinding.MovieItemBinding;
import databinding.RowSeasonsBinding;
import episodes.Episode;
import model.Movie;
import settings.PlayerSettings;
import ug.AppUtils;

/**
 * A horizontal row of a details screen: the related titles (items; a tap opens the title's details in place of this
 * screen) or a title's episodes (episodes). The caller sets one list, then notifies.
 */
public class AnimeEpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Movie> items;
    public List<Episode> episodes;
    /**
     * The settings are read from the application's component once, when the adapter is
     * constructed.
     */
    public final PlayerSettings settingsProvider = EasyPlexApp.INSTANCE.component.playerSettings();

    @Override
    public int getItemViewType(int position) {
        // The type depends on the lists, not on the position: with items set, position 3 is type 0
        // even if episodes holds ten entries.
        return items != null ? ViewHolder.viewType : EpisodeViewHolder.viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // RecyclerView adds the row to its parent itself, so the episode binding is inflated with
        // attachToParent false.
        return viewType == ViewHolder.viewType ? new ViewHolder(MovieItemBinding.inflate(inflater, parent))
                : new EpisodeViewHolder(RowSeasonsBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // The branch is chosen by the holder's class, which matches the type because
        // onCreateViewHolder makes a ViewHolder only for type 0.
        if (holder instanceof ViewHolder) {
            Movie movie = items.get(position);
            MovieItemBinding binding = ((ViewHolder) holder).binding;
            binding.title.setText(movie.getTitle());
            AppUtils.loadPoster(context, binding.poster, movie.getPosterPath());
            // The click listener is built from the code 13, the title and the view's context.
            binding.container.setOnClickListener(
                    new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(13, movie, context));
        } else {
            Episode episode = episodes.get(position);
            RowSeasonsBinding binding = ((EpisodeViewHolder) holder).binding;
            AppUtils.loadImage(context, binding.episodeImage, episode.getStillPath());
            // The title is number, dash, name: episode 4 named Pilot shows "4 - Pilot".
            binding.episodeTitle.setText(episode.getEpisodeNumber() + " - " + episode.getName());
            binding.episodeOverview.setText(episode.getOverview());
        }
    }

    @Override
    public int getItemCount() {
        // items is checked first, matching getItemViewType, so with both lists set the count is
        // items.size().
        if (items != null) {
            return items.size();
        }
        return episodes != null ? episodes.size() : 0;
    }

    /** A related title's card. */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final MovieItemBinding binding;
        public final AnimeEpisodeAdapter adapter = AnimeEpisodeAdapter.this;

        public ViewHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** An episode's card (the series screen's rows, AnimeFragment.AdRewardFlags, are these). */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 1;
        public final RowSeasonsBinding binding;
        public final AnimeEpisodeAdapter adapter = AnimeEpisodeAdapter.this;

        public EpisodeViewHolder(RowSeasonsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
