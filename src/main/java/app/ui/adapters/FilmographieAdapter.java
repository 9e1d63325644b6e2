/*
 * Shows a cast member's filmography as a RecyclerView list of movies with title and poster, using
 * a diff callback whose b compares movies by id. onCreateViewHolder inflates a view-binding row.
 * onBindViewHolder fills it from the Movie at that position, attaches a ClickHandler and loads the
 * poster with the context taken from CastDetailsActivity.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.ui.casts.CastDetailsActivity;

import model.Movie;

import app.listeners.ClickHandler;

import org.jetbrains.annotations.NotNull;

import ug.AppUtils;

import w4.g0_2;

import bindings.ItemFilmographieBinding;

public final class FilmographieAdapter extends g0_2 {
    public final Context context;

    public final class FilmographieViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 0;
        public final ItemFilmographieBinding binding;
        /**
         * Gives the holder a reference to its outer adapter, and the ClickHandler created in
         * onBindViewHolder receives the whole holder.
         */
        public final FilmographieAdapter adapter = FilmographieAdapter.this;

        public FilmographieViewHolder(ItemFilmographieBinding itemFilmographieBinding) {
            super(itemFilmographieBinding.getRoot());
            this.binding = itemFilmographieBinding;
        }
    }

    public FilmographieAdapter(CastDetailsActivity castDetailsActivity) {
        super(DIFF_CALLBACK);
        this.context = castDetailsActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Inflated with the parent's context and attachToRoot false, because RecyclerView adds the
        // row itself.
        ItemFilmographieBinding binding = ItemFilmographieBinding.inflate(LayoutInflater.from(context), parent, false);
        return new FilmographieViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilmographieViewHolder holder = (FilmographieViewHolder) viewHolder;
        // The value from c(position) is cast to Movie, so every entry in the list must be a Movie.
        Movie item = (Movie) c(position);
        ItemFilmographieBinding binding = holder.binding;
        binding.title.setText(item.getTitle());
        binding.clickTarget.setOnClickListener(new ClickHandler(1, holder, item));
        // Posters load with the adapter's stored activity context, not the holder's view context.
        AppUtils.loadImage(context, binding.image, item.getPosterUrl());
    }

    public static final androidx.recyclerview.widget.i_2.e_2 DIFF_CALLBACK = new androidx.recyclerview.widget.i_2.e_2() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean a(Object oldItem, @NotNull Object newItem) {
            // a compares whole Movie objects with equals, so a change in any field that equals
            // covers counts as a difference.
            return ((Movie) oldItem).equals((Movie) newItem);
        }

        @Override
        public boolean b(Object oldItem, Object newItem) {
            // b matches on id alone: two Movie objects with the same id but different titles pass
            // here while a reports them unequal. A null id on the old item throws.
            return ((Movie) oldItem).getId().equals(((Movie) newItem).getId());
        }
    };
}
