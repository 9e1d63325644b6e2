/*
 * Binds Movie items from a paged list into genre cells, each showing a poster, a title, a genre or
 * type line and an optional subtitle. Each position animates the first time it is reached.
 * DIFF_CALLBACK lets the base class match items by id and compare their contents with equals. A
 * scroll listener added on attachment switches animate off, which changes the argument given to
 * AnimationHelper for later cells.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import app.model.Genre;
import model.Movie;
import paging.ItemListAdapter;
import settings.PlayerSettings;
import utils.AnimationHelper;
import ug.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class GenreAdapter extends ItemListAdapter<Movie, GenreAdapter.GenreViewHolder> {

    @javax.inject.Inject
    public GenreAdapter(Context context, PlayerSettings settingsProvider) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                // Any scroll state change turns animate off for the rest of the adapter's life;
                // nothing here sets it back to true.
                animate = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(GenreViewHolder holder, int position) {
        Movie media = getItem(position);

        // A null item leaves the holder showing whatever it last bound.
        if (media == null) return;

        AppUtils.loadImage(context, holder.poster, media.getPosterPath());

        // Animation
        View itemView = holder.itemView;
        // Only positions past the highest one animated so far animate, so scrolling back does not
        // replay them; e.g. after 0 to 5 have shown, rebinding 3 is skipped. While animate is true
        // the position is passed, otherwise -1.
        if (position > lastAnimatedPosition) {
            AnimationHelper.animateItem(itemView, animate ? position : -1, animationType);
            lastAnimatedPosition = position;
        }

        // Title and Genre setup
        boolean showRating = settingsProvider.getSettings().getGenreDisplay() == 1;
        TextView title = holder.title;
        TextView genres = holder.type;

        // With genreDisplay 1 the genre label is written first and then replaced by a fixed word
        // for anime, serie and movie, so only other types keep getGenreLabel; the title is always
        // getName here.
        if (showRating) {
            genres.setText(media.getGenreLabel());
            title.setText(media.getName());
            if ("anime".equals(media.getType())) {
                genres.setText("Anime");
            } else if ("serie".equals(media.getType())) {
                genres.setText("Serie");
            } else if ("movie".equals(media.getType())) {
                genres.setText("Movie");
            }
        } else {
            // Genre names are joined with a comma and a space, e.g. Action and Drama give "Action,
            // Drama"; an empty genre list leaves the line blank.
            StringBuilder genreNames = new StringBuilder();
            for (Genre genre : media.getGenres()) {
                if (genreNames.length() > 0) genreNames.append(", ");
                genreNames.append(genre.getName());
            }
            genres.setText(genreNames.toString());

            // Only the movie type uses getTitle; every other type, known or not, shows getName.
            if ("anime".equals(media.getType())) {
                title.setText(media.getName());
            } else if ("serie".equals(media.getType())) {
                title.setText(media.getName());
            } else if ("movie".equals(media.getType())) {
                title.setText(media.getTitle());
            } else {
                title.setText(media.getName());
            }
        }

        // Subtitle label
        if (media.getSubtitle() != null) {
            holder.subtitle.setText(media.getSubtitle());
            holder.subtitle.setVisibility(View.VISIBLE);
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }

        // Click listener
        holder.root.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(3, this, media));
    }

    @Override
    public GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);
        return new GenreViewHolder(view);
    }

    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView subtitle;
        public final TextView type;
        public final LinearLayout root;
        public final TextView title;

        public GenreViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.item_movie_image);
            root = itemView.findViewById(R.id.rootLayout);
            TextView genresView = itemView.findViewById(R.id.mgenres);
            subtitle = itemView.findViewById(R.id.substitle);
            type = itemView.findViewById(R.id.type);
            title = itemView.findViewById(R.id.movietitle);
        }
    }

    public boolean animate = true;
    /**
     * Starts at -1 so that position 0 is the first to animate.
     */
    public int lastAnimatedPosition = -1;

    public static final DiffUtil.ItemCallback<Movie> DIFF_CALLBACK = new DiffUtil.ItemCallback<Movie>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Movie oldItem, @NotNull Movie newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Movie oldItem, Movie newItem) {
            // Entries with equal ids count as the same item even if other fields changed;
            // areContentsTheSame then decides whether a change is reported.
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public final Context context;
    public final PlayerSettings settingsProvider;
    public final int animationType = 2;
}
