/*
 * RecyclerView adapter that binds a list of movies, series and anime into MovieItemBinding cards.
 * Each bind reads the item at its position, sets the tagline, name, badges, rating and poster, and
 * attaches click and long-click listeners chosen by the item's type string. The public context and
 * items fields are read at bind time, so changes to items show only after the RecyclerView
 * rebinds.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import databinding.MovieItemBinding;

import java.util.List;
import java.util.Locale;

import model.Movie;

import ug.AppUtils;

public final class MovieListAdapter extends RecyclerView.Adapter {

    /**
     * Passed to loadPoster for each bound item.
     */
    public Context context;
    /**
     * A null list reports zero items, so nothing is bound.
     */
    public List<Movie> items;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final MovieItemBinding binding;

        public final MovieListAdapter outer = MovieListAdapter.this;
        public ItemViewHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(int position) {
            MovieListAdapter movieListAdapter = MovieListAdapter.this;
            boolean isRtl = AppUtils.isRtl(Locale.getDefault());
            MovieItemBinding movieItemBinding = this.binding;
            // Right-to-left locales get the mirrored label background. No background is set in
            // this method otherwise.
            if (isRtl) {
                movieItemBinding.labelText.setBackgroundResource(R.drawable.bg_label_rtl);
            }
            Movie movie = movieListAdapter.items.get(position);
            // A null tagline hides the text view with GONE (8). Otherwise the text is set and
            // shown.
            if (movie.getTagline() != null) {
                movieItemBinding.taglineText.setText(movie.getTagline());
                movieItemBinding.taglineText.setVisibility(View.VISIBLE);
            } else {
                movieItemBinding.taglineText.setVisibility(8);
            }
            // The type string picks the listeners. A type other than movie, serie or anime sets
            // neither the name nor any listener.
            String type = movie.getType();
            if ("movie".equals(type)) {
                // Movies never show the new badge. The long-click listener and the c_2 click
                // handler, built with code 7, both get this holder and the movie.
                movieItemBinding.itemContainer.setOnLongClickListener(new LongClickToastListener(this, movie, 1));
                movieItemBinding.itemContainer.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(7, this, movie));
                movieItemBinding.nameText.setText(movie.getName());
                movieItemBinding.newBadge.setVisibility(View.GONE);
            } else if ("serie".equals(type)) {
                movieItemBinding.nameText.setText(movie.getName());
                movieItemBinding.itemContainer.setOnLongClickListener(new MovieLongClickListener(this, movie, 1));
                movieItemBinding.itemContainer.setOnClickListener(new com.google.android.material.snackbar.a_2(7, this, movie));
                // Only a newBadge value of exactly 1 shows the badge; any other value hides it.
                if (movie.getNewBadge() == 1) {
                    movieItemBinding.newBadge.setVisibility(View.VISIBLE);
                } else {
                    movieItemBinding.newBadge.setVisibility(View.GONE);
                }
            } else if ("anime".equals(type)) {
                movieItemBinding.nameText.setText(movie.getName());
                movieItemBinding.itemContainer.setOnLongClickListener(new EpisodeLongClickListener(this, movie, 1));
                movieItemBinding.itemContainer.setOnClickListener(new com.stripe.android.view.a_2(7, this, movie));
                if (movie.getNewBadge() == 1) {
                    movieItemBinding.newBadge.setVisibility(View.VISIBLE);
                } else {
                    movieItemBinding.newBadge.setVisibility(View.GONE);
                }
            }
            // The HD badge follows the same rule: only a flag of exactly 1 shows it.
            if (movie.getHdFlag() == 1) {
                movieItemBinding.hdBadge.setVisibility(View.VISIBLE);
            } else {
                movieItemBinding.hdBadge.setVisibility(View.GONE);
            }
            // The bar gets half the vote average while the text shows the whole value, so 7.6
            // gives 3.8 on the bar and 7.6 as text.
            movieItemBinding.ratingBar.setRating(movie.getVoteAverage() / 2.0f);
            movieItemBinding.ratingText.setText(String.valueOf(movie.getVoteAverage()));
            AppUtils.loadPoster(movieListAdapter.context, movieItemBinding.posterImage, movie.getPosterPath());
            movieItemBinding.labelText.setText(movie.getTitle());
        }
    }

    public final int getItemCount() {
        List<Movie> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * The cast relies on onCreateViewHolder creating an ItemViewHolder for every view type.
     */
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(position);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ItemViewHolder(MovieItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
