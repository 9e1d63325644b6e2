/*
 * Binds a list of Movie entries to movie card views in a RecyclerView. Each bind sets the title,
 * the two badges, summary, rating, poster and label, and attaches long-click and click listeners
 * that capture the holder and that movie. items and context are public fields set from outside.
 * getItemCount reports 0 while items is null, so no bind runs until a list is assigned.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import model.Movie;

import ug.AppUtils;

import databinding.MovieItemBinding;

import java.util.List;
import java.util.Locale;

public final class SeriesAdapter extends RecyclerView.Adapter {
    /**
     * Read by position in onBindViewHolder, so it must not change size without the adapter being
     * notified.
     */
    public List<Movie> items;
    /**
     * Used to load posters; it must be set before the first bind.
     */
    public Context context;

    public final class SeriesViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final MovieItemBinding binding;

        /**
         * Gives code that only has the holder a way back to the adapter.
         */
        public final SeriesAdapter outer = SeriesAdapter.this;
        public SeriesViewHolder(MovieItemBinding movieItemBinding) {
            super((View) movieItemBinding.getRoot());
            this.binding = movieItemBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SeriesViewHolder(MovieItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Movie movie;
        SeriesViewHolder seriesViewHolder = (SeriesViewHolder) viewHolder;
        seriesViewHolder.getClass();
        // Under a right-to-left default locale, the label gets its mirrored background.
        boolean isRtl = AppUtils.isRtl(Locale.getDefault());
        MovieItemBinding movieItemBinding = seriesViewHolder.binding;
        if (isRtl) {
            movieItemBinding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        Movie movie2 = SeriesAdapter.this.items.get(i);
        if (movie2.getTitle() != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a null title is removed from the layout
            // instead of leaving a blank gap.
            movieItemBinding.title.setVisibility(0);
            movieItemBinding.title.setText(movie2.getTitle());
        } else {
            movieItemBinding.title.setVisibility(8);
        }
        // The badge is shown or hidden on every bind, so a recycled holder does not keep its
        // earlier state.
        if (movie2.getBadge() == 1) {
            movieItemBinding.badge.setVisibility(0);
        } else {
            movieItemBinding.badge.setVisibility(8);
        }
        // A favorite value of 1 shows the featured badge; any other value hides it.
        if (movie2.getFavorite() == 1) {
            movieItemBinding.featuredBadge.setVisibility(0);
        } else {
            movieItemBinding.featuredBadge.setVisibility(8);
        }
        movieItemBinding.summary.setText(movie2.getSummary());
        // Both listeners capture this movie, so after recycling a click acts on the entry bound
        // last.
        movieItemBinding.container.setOnLongClickListener(new LongClickToastListener2(seriesViewHolder, movie2, 0));
        movieItemBinding.container.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(5, seriesViewHolder, movie2));
        if (movie2.getFavorite() == 1) {
            movieItemBinding.featuredBadge.setVisibility(0);
            movie = movie2;
        } else {
            movieItemBinding.featuredBadge.setVisibility(8);
            movie = movie2;
        }
        // The bar shows half the rating, so a rating of 7 fills 3.5 stars while the text next to
        // it shows the raw value.
        movieItemBinding.ratingBar.setRating(movie.getRating() / 2.0f);
        movieItemBinding.ratingText.setText(String.valueOf(movie.getRating()));
        AppUtils.loadPoster(SeriesAdapter.this.context, movieItemBinding.poster, movie.getPosterUrl());
        movieItemBinding.label.setText(movie.getLabel());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<Movie> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
