/*
 * RecyclerView adapter that draws movies as MovieItemBinding rows. Every holder binds the
 * adapter's shared ObservableFlag and sets its visible flag from the player preferences.
 * onBindViewHolder fills text, badges, rating and poster, and attaches click and long-press
 * listeners chosen by the movie's type string. context and movies are plain public fields the
 * owner assigns; getItemCount treats a null list as empty, but binding reads both directly.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import databinding.MovieItemBinding;
import model.Movie;
import settings.PlayerSettings;
import ug.AppUtils;
import ug.ObservableFlag;

import java.util.List;
import java.util.Locale;

public final class MediaListAdapter extends RecyclerView.Adapter {
   /**
    * Used for poster loading and, through MediaViewHolder.outer, by the long-press toast, so it
    * must be set before rows are bound.
    */
   public Context context;
   //list of movies
   public List<Movie> movies;
   public final PlayerSettings options;
   /**
    * One instance is shared by all holders: each new holder binds it into its layout and
    * overwrites its visible flag.
    */
   public final ObservableFlag callbacks;

   public final class MediaViewHolder extends RecyclerView.ViewHolder {
      public final MovieItemBinding binding;
      /**
       * There is only one row layout, so this type constant is 0.
       */
      public static final int viewType = 0;
      // adapter that created this holder
      public final MediaListAdapter outer = MediaListAdapter.this;

      public MediaViewHolder(MovieItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
         binding.setCallbacks(MediaListAdapter.this.callbacks);
         // visible becomes true only when the stored visibility mode is 1; every holder created
         // rewrites the same shared flag with the current preference.
         MediaListAdapter.this.callbacks.visible.set(MediaListAdapter.this.options.getPrefs().getVisibilityMode() == 1);
      }
   }

   public MediaListAdapter(PlayerSettings options, ObservableFlag callbacks) {
      this.options = options;
      this.callbacks = callbacks;
   }

   @Override
   public final int getItemCount() {
      List<Movie> movies = this.movies;
      // A null list counts as zero rows, so the list shows empty until movies is assigned.
      return movies != null ? movies.size() : 0;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      MovieItemBinding binding = MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
      return new MediaListAdapter.MediaViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) viewHolder;
      MediaListAdapter adapter = holder.outer;
      // The holder's outer adapter is this adapter, so this reads the same list getItemCount
      // counted.
      Movie movie = adapter.movies.get(position);
      boolean rtl = AppUtils.isRtl(Locale.getDefault());
      MovieItemBinding binding = holder.binding;
      // In right-to-left locales the label gets the mirrored background drawable.
      if (rtl) {
         binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
      }

      if (movie.getSubtitle() != null) {
         binding.subtitle.setText(movie.getSubtitle());
         // 0 and 8 are View.VISIBLE and View.GONE; GONE also removes the subtitle's space from the
         // layout.
         binding.subtitle.setVisibility(0);
      } else {
         binding.subtitle.setVisibility(8);
      }

      // The badge is reset first because rows are recycled; only a "serie" or "anime" with status
      // 1 turns it back on.
      binding.newBadge.setVisibility(8);
      String type = movie.getType();
      // Only "movie", "serie" and "anime" set the name and listeners in this method; any other
      // type skips that step.
      if ("movie".equals(type)) {
         // Kind 0 of LongPressToastListener toasts the movie's title.
         binding.container.setOnLongClickListener(new LongPressToastListener(holder, movie, 0));
         com.paypal.pyplcheckout.ui.feature.home.adapters.a_2 clickListener = new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(5, holder, movie);
         binding.container.setOnClickListener(clickListener);
         binding.nameText.setText(movie.getName());
      } else if ("serie".equals(type)) {
         binding.nameText.setText(movie.getName());
         LongClickToastListener longClickListener = new LongClickToastListener(holder, movie, 2);
         binding.container.setOnLongClickListener(longClickListener);
         binding.container.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(8, holder, movie));
         if (movie.getStatus() == 1) {
            binding.newBadge.setVisibility(0);
         }
      } else if ("anime".equals(type)) {
         binding.nameText.setText(movie.getName());
         MovieLongClickListener longClickListener = new MovieLongClickListener(holder, movie, 2);
         binding.container.setOnLongClickListener(longClickListener);
         binding.container.setOnClickListener(new com.google.android.material.snackbar.a_2(8, holder, movie));
         if (movie.getStatus() == 1) {
            binding.newBadge.setVisibility(0);
         }
      }

      // The premium badge is shown only when the flag equals 1 and hidden for every other value.
      if (movie.getPremiumFlag() == 1) {
         binding.premiumBadge.setVisibility(0);
      } else {
         binding.premiumBadge.setVisibility(8);
      }

      // The bar gets half the rating, so a rating of 7 shows 3.5 stars, while the text next to it
      // shows the raw rating.
      binding.ratingBar.setRating(movie.getRating() / 2.0F);
      String ratingText = String.valueOf(movie.getRating());
      binding.ratingText.setText(ratingText);
      // Throws or fails to load if context has not been assigned, because it is read straight from
      // the adapter field.
      AppUtils.loadPoster(adapter.context, binding.poster, movie.getPosterPath());
      binding.label.setText(movie.getDisplayTitle());
   }
}
