/*
 * Binds each MediaItem2 in items to a MovieItemBinding card with title, label, rating and poster.
 * A tap starts a details activity chosen by the entry's type and carries the entry as the "movie"
 * extra. Binding and navigation read only items and context; the caller sets those and the store
 * fields before notifying. A null items list yields zero cards.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;

import java.util.List;

import app.data.local.AuthManager;
import app.data.local.TokenManager;
import databinding.MovieItemBinding;
import media.MediaItem2;
import repository.CommentAdapter;
import repository.EpisodeRepository;
import settings.PlayerSettings;
import ug.AppUtils;

/**
 * The top-content row of the home screen: a card per latest episode entry; a tap opens the title's details screen by
 * its type (movie, serie, anime) with the entry under "movie". The caller sets items, context and the stores, then
 * notifies.
 */
public final class TopContentAdapter extends RecyclerView.Adapter<TopContentAdapter.ItemViewHolder> {

    public List<MediaItem2> items;
    public Context context;
    public PlayerSettings settingsManager;
    public EpisodeRepository mediaRepository;
    public AuthManager authManager;
    public TokenManager tokenManager;
    public CommentAdapter authRepository;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The entry is captured by the tap lambda below. A tap therefore opens the entry bound at
        // that time, even after the list is replaced, until the holder is rebound.
        MediaItem2 movie = items.get(position);
        holder.binding.title.setText(movie.getTitle());
        holder.binding.label.setText(movie.getLabel());
        // Halving maps the average onto the bar: 9.0 gives 4.5 stars, while the text shows 9.0.
        holder.binding.ratingBar.setRating(movie.getVoteAverage() / 2.0f);
        holder.binding.ratingText.setText(String.valueOf(movie.getVoteAverage()));
        AppUtils.loadPoster(context, holder.binding.poster, movie.getPosterPath());
        holder.binding.container.setOnClickListener(v -> {
            // This is an exact literal match. "serie" goes to ValleVoActivity, "anime" goes to
            // AnimeDetailsActivity, and everything else, null included, goes to
            // MovieDetailsActivity.
            Class<?> screen = "serie".equals(movie.getType()) ? ValleVoActivity.class
                    : "anime".equals(movie.getType()) ? AnimeDetailsActivity.class : MovieDetailsActivity.class;
            Intent intent = new Intent(context, screen);
            // A MediaItem2 goes under the same "movie" key that RecommendedAdapter uses for a
            // Movie.
            intent.putExtra("movie", movie);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        public final TopContentAdapter outer = TopContentAdapter.this;

        public ItemViewHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
