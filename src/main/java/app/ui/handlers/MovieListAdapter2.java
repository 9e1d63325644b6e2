/*
 * Binds a list of movies into cards built from MovieItemBinding. Each bind fills the subtitle,
 * name, status indicator, rating, poster and badge, and wires the card click. The rating bar gets
 * half the item's rating, so a rating of 8 shows four stars, while the text shows the unhalved
 * value. The public context and items fields are set from outside: context feeds image loading,
 * and items drives both the count and the binding.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import model.Movie;

import java.util.List;
import java.util.Locale;

import ug.AppUtils;
import databinding.MovieItemBinding;

public final class MovieListAdapter2 extends RecyclerView.Adapter<MovieListAdapter2.MovieViewHolder>{

    public Context context;
    public List<Movie> items;

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MovieItemBinding b = MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new MovieViewHolder(b);
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int position) {
        final Movie item = items.get(position);
        // Right-to-left locales get the mirrored badge background; in other locales the badge
        // keeps whatever background the view already has.
        boolean rtl = AppUtils.isRtl(Locale.getDefault());
           if (rtl) {
              ((MovieItemBinding)holder.binding).badge.setBackgroundResource(R.drawable.bg_label_rtl);

        }
           // A null subtitle is hidden with GONE so it takes no space; any non-null value, even an
           // empty one, is shown.
           if (item.getSubtitle() != null) {
               ((MovieItemBinding)holder.binding).subtitle.setText(item.getSubtitle());
               ((MovieItemBinding)holder.binding).subtitle.setVisibility(View.VISIBLE);
           }else{
               ((MovieItemBinding)holder.binding).subtitle.setVisibility(View.GONE);
           }
        // Status 1 is the only value that shows the indicator; every other value hides it.
        if (item.getStatus() == 1) {
                        ((MovieItemBinding)holder.binding).indicator.setVisibility(View.VISIBLE);
                    }else{
            ((MovieItemBinding)holder.binding).indicator.setVisibility(View.GONE);
        }
        ((MovieItemBinding)holder.binding).name.setText(item.getName());
        ((MovieItemBinding)holder.binding).card.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2( 7, holder,item));
    if (item.getStatus() == 1) {
        ((MovieItemBinding)holder.binding).indicator.setVisibility(View.VISIBLE);
    } else {
        ((MovieItemBinding)holder.binding).indicator.setVisibility(View.GONE);
    }

          ((MovieItemBinding)holder.binding).ratingBar.setRating(item.getRating() / 2.0f);
          ((MovieItemBinding)holder.binding).ratingText.setText(String.valueOf(item.getRating()));
          // Loads the poster URL with the adapter's context, which must be set before the first
          // bind.
          AppUtils.loadImage(MovieListAdapter2.this.context, ((MovieItemBinding)holder.binding).poster, item.getPosterUrl());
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
    public final class MovieViewHolder extends RecyclerView.ViewHolder {

        public final MovieItemBinding binding;
        public final static int viewType = 0;

        public final MovieListAdapter2 outer = MovieListAdapter2.this;
        public MovieViewHolder(MovieItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
