/*
 * Binds each Movie in items to a MovieItemBinding card with title, label, rating and poster, and
 * sets a tap listener that starts a details activity with the movie as the "movie" extra. items
 * and context are public fields the caller sets before notifying, and a null list counts as empty.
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

import databinding.MovieItemBinding;
import model.Movie;
import ug.AppUtils;

/**
 * The recommended row of the home screen: a poster card per title; a tap opens the title's details screen by its
 * type (movie, serie, anime) with the title under "movie". The caller sets items and context, then notifies.
 */
public final class RecommendedAdapter extends RecyclerView.Adapter<RecommendedAdapter.AdHost> {

    public List<Movie> items;
    public Context context;

    @Override
    public AdHost onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdHost(MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(AdHost holder, int position) {
        Movie movie = items.get(position);
        holder.binding.title.setText(movie.getTitle());
        holder.binding.label.setText(movie.getLabel());
        // Halving maps the average onto the bar: 7.0 shows 3.5 stars, while the text keeps 7.0.
        holder.binding.ratingBar.setRating(movie.getVoteAverage() / 2.0f);
        holder.binding.ratingText.setText(String.valueOf(movie.getVoteAverage()));
        AppUtils.loadPoster(context, holder.binding.poster, movie.getPosterPath());
        // The type is read when tapped, not at bind time. "serie" goes to ValleVoActivity, "anime"
        // goes to AnimeDetailsActivity, and any other value, null included, goes to
        // MovieDetailsActivity.
        holder.binding.container.setOnClickListener(v -> {
            Class<?> screen = "serie".equals(movie.getType()) ? ValleVoActivity.class
                    : "anime".equals(movie.getType()) ? AnimeDetailsActivity.class : MovieDetailsActivity.class;
            Intent intent = new Intent(context, screen);
            // Movie passes through putExtra, so it is Parcelable or Serializable;
            // TopContentAdapter sends its entries under the same "movie" key.
            intent.putExtra("movie", movie);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class AdHost extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        public final RecommendedAdapter outer = RecommendedAdapter.this;

        public AdHost(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
