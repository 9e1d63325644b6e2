/*
 * Binds each Movie in items to an inflated MovieItemBinding card with name, subtitle, rating,
 * poster and label, plus click and long-click listeners chosen by the movie's type string. items
 * and context are public fields the caller fills before notifying, and getItemCount treats a null
 * list as empty. Each holder reaches its adapter through outer.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.ClickActionListener;
import app.listeners.SwitchClickListener;
import databinding.MovieItemBinding;
import model.Movie;
import ug.AppUtils;

/**
 * The latest-episodes row of the home screen: a poster card per title, opening its details by type (movie,
 * serie, anime). The caller sets items and context, then notifies.
 */
public final class MovieNavigator extends RecyclerView.Adapter<MovieNavigator.MovieNavigatorHolder> {

    public List<Movie> items;
    public Context context;

    @Override
    public MovieNavigatorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MovieNavigatorHolder(MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(MovieNavigatorHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so items is non-null whenever
        // this runs.
        Movie movie = items.get(position);
        MovieItemBinding binding = holder.binding;
        binding.title.setText(movie.getName());
        binding.subtitle.setText(movie.getSubtitle());
        // Type matching is exact and case-sensitive, so a null or unknown type sets no listeners
        // here. Listeners are never cleared, so a recycled card of that kind keeps the listeners
        // its previous item set.
        if ("movie".equals(movie.getType())) {
            binding.container.setOnLongClickListener(new InfoLongClickListener(holder, movie));
            binding.container.setOnClickListener(new ClickActionListener(3, holder, movie));
        } else if ("serie".equals(movie.getType())) {
            binding.container.setOnLongClickListener(new NameLongClickListener(holder, movie));
            binding.container.setOnClickListener(new SwitchClickListener(6, holder, movie));
        } else if ("anime".equals(movie.getType())) {
            binding.container.setOnLongClickListener(new TitleToastListener(holder, movie, 1));
            binding.container.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(8, holder, movie));
        }
        // The vote average is halved for the bar, so 8.4 fills 4.2 stars while the text shows the
        // raw 8.4.
        binding.ratingBar.setRating(movie.getVoteAverage() / 2.0f);
        binding.ratingText.setText(String.valueOf(movie.getVoteAverage()));
        AppUtils.loadPoster(context, binding.poster, movie.getPosterPath());
        binding.label.setText(movie.getLabel());
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class MovieNavigatorHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final MovieItemBinding binding;
        public final MovieNavigator outer = MovieNavigator.this;

        public MovieNavigatorHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
