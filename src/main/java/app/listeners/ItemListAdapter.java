/*
 * Shows a list of Movie items in a RecyclerView, one MovieItemBinding per row. Each row holds the
 * title, the subtitle in the year field, a NEW badge, a rating bar with text, the poster and the
 * overview. items and context are public fields set from outside. A null items list shows no rows,
 * and context is what AppUtils.loadImage receives for the poster.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import databinding.MovieItemBinding;
import model.Movie;
import ug.AppUtils;

import java.util.List;

public final class ItemListAdapter extends RecyclerView.Adapter {
    public List<Movie> items;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE = 0;

        public final MovieItemBinding binding;

        public final ItemListAdapter outer = ItemListAdapter.this;
        public ItemViewHolder(MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        List<Movie> list = this.items;
        if (list != null) {
            return list.size();
        }
        // A null list reads as zero rows rather than throwing.
        return 0;
    }

    public Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // Unlike getItemCount, this doesn't guard against null items. RecyclerView binds only
        // positions below the count, which is 0 when items is null.
        Movie item = items.get(position);

        // Get the binding from the holder
        MovieItemBinding binding = holder.binding;

        // 1. Set basic content
        if (item.getTitle() != null) {
            // A null title hides the view, so the row doesn't keep an empty gap.
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(item.getTitle());
        } else {
            binding.title.setVisibility(View.GONE);
        }
        binding.year.setText(item.getSubtitle());
        // 2. Handle "NEW" badge
        if (item.getNewFlag() == 1) {
            binding.newBadge.setVisibility(View.VISIBLE);
        } else {
            binding.newBadge.setVisibility(View.GONE);
        }

        binding.container.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(3, holder, item));
        // The bar gets half the rating while the text shows the unhalved value; for example, a
        // rating of 8 fills 4 on the bar.
        float rating = item.getRating() / 2.0f;
        binding.ratingBar.setRating(rating);
        binding.ratingText.setText(String.valueOf(item.getRating()));
        AppUtils.loadImage(context, binding.poster, item.getPosterPath());
        binding.overview.setText(item.getOverview());
    }

    /**
     * viewType is ignored; every row uses the same MovieItemBinding layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1. Get layout inflater
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // 2. Inflate the item binding
        MovieItemBinding binding = MovieItemBinding.inflate(inflater, parent);

        // 3. Return new ViewHolder with the binding
        return new ItemViewHolder(binding);
    }
}
