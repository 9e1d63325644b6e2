package com.stripe.android.view;

import android.content.Intent;
import android.view.View;

import app.ui.handlers.MediaItemAdapter;
import app.ui.handlers.MediaListAdapter2;
import app.ui.handlers.MovieListAdapter;
import app.ui.handlers.PinnedAdapter;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import model.Movie;

/**
 * Shared click listener (a merged lambda): kind selects the case, target and item are that case's objects. The home
 * rows' cases open a tapped card's details with the card's item under "movie".
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public a_2(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                // an anime card of the chosen-for-you row
                MediaItemAdapter.ItemViewHolder holder = (MediaItemAdapter.ItemViewHolder) target;
                Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", (Movie) item);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 7: {
                // an anime card of the latest-movies row
                MovieListAdapter.ItemViewHolder holder = (MovieListAdapter.ItemViewHolder) target;
                Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", (Movie) item);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 8: {
                // a movie card of the series row
                MediaListAdapter2.MediaViewHolder holder = (MediaListAdapter2.MediaViewHolder) target;
                Intent intent = new Intent(holder.outer.context, MovieDetailsActivity.class);
                intent.putExtra("movie", (Movie) item);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 9: {
                // a movie card of the pinned row
                PinnedAdapter.PinnedViewHolder holder = (PinnedAdapter.PinnedViewHolder) target;
                Intent intent = new Intent(holder.outer.context, MovieDetailsActivity.class);
                intent.putExtra("movie", (Movie) item);
                holder.outer.context.startActivity(intent);
                break;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
