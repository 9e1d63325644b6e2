/*
 * Binds a list of series into cards built from MovieItemBinding. It fills the subtitle, title,
 * container, status indicator, rating, poster and badge, and wires the card click through
 * ClickActionListener with code 2. The rating bar gets half the rating, so a rating of 8 shows
 * four stars, while the text keeps the unhalved value. The public context and items fields are set
 * from outside before binding.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickActionListener;
import model.Movie;
import ug.AppUtils;
import databinding.MovieItemBinding;

import java.util.List;

public final class SeriesListAdapter extends RecyclerView.Adapter<SeriesListAdapter.SeriesViewHolder>{

    public Context context;
    public List<Movie> items;

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MovieItemBinding b = MovieItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent);
        return new SeriesViewHolder(b);
    }

    @Override
    public void onBindViewHolder(final SeriesViewHolder holder, int position) {
        final Movie item = items.get(position);
        // A null subtitle is hidden with GONE; any non-null value, even an empty one, is shown.
        if (item.getSubtitle() != null) {
            ((MovieItemBinding)holder.binding).subtitle.setText(item.getSubtitle());
            ((MovieItemBinding)holder.binding).subtitle.setVisibility(View.VISIBLE);
        }else{
            ((MovieItemBinding)holder.binding).subtitle.setVisibility(View.GONE);
        }
             ((MovieItemBinding)holder.binding).name.setText(item.getTitle());
        // Only kind "1" changes the container, making it visible; other kinds leave its visibility
        // as it was. The constant-first comparison treats a null kind as not "1" instead of
        // throwing.
        if ("1".equals(item.getKind())) {
            ((MovieItemBinding)holder.binding).container.setVisibility(View.VISIBLE);
        }
        // Status 1 is the only value that shows the indicator; every other value hides it.
        if (item.getStatus() == 1) {
            ((MovieItemBinding)holder.binding).indicator.setVisibility(View.VISIBLE);
        }else{
            ((MovieItemBinding)holder.binding).indicator.setVisibility(View.GONE);
        }
      ((MovieItemBinding)holder.binding).name.setText(item.getTitle());
        ((MovieItemBinding)holder.binding).card.setOnClickListener(new ClickActionListener(2, holder,item));
        if (item.getStatus() == 1) {
            ((MovieItemBinding)holder.binding).indicator.setVisibility(View.VISIBLE);
        } else {
            ((MovieItemBinding)holder.binding).indicator.setVisibility(View.GONE);
        }
          ((MovieItemBinding)holder.binding).ratingBar.setRating(item.getRating() / 2.0f);
          ((MovieItemBinding)holder.binding).ratingText.setText(String.valueOf(item.getRating()));
          // Loads the poster URL with the adapter's context, which must be set before the first
          // bind.
          AppUtils.loadImage(SeriesListAdapter.this.context, ((MovieItemBinding)holder.binding).poster, item.getPosterUrl());
          ((MovieItemBinding)holder.binding).badge.setText(item.getLabel());
    }
    @Override
    public int getItemCount() {
        // Null items count as an empty list, so the adapter can be attached before data arrives.
        return items == null ? 0 : items.size();
    }

    /**
     * An inner class, so outer gives each holder a reference to the adapter that created it.
     */
    public final class SeriesViewHolder extends RecyclerView.ViewHolder {

        public final MovieItemBinding binding;
        public final static int viewType = 0;

        public final SeriesListAdapter outer = SeriesListAdapter.this;
        public SeriesViewHolder(MovieItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
