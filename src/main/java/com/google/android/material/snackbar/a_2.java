package com.google.android.material.snackbar;

import android.content.Intent;
import android.view.View;

import app.ui.handlers.MediaItemAdapter;
import app.ui.handlers.MediaListAdapter;
import app.ui.handlers.MovieListAdapter;
import app.ui.handlers.PinnedAdapter;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import model.Movie;
import ug.AppUtils;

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
                // a series card of the chosen-for-you row
                MediaItemAdapter.ItemViewHolder holder = (MediaItemAdapter.ItemViewHolder) target;
                Intent intent = new Intent(holder.outer.context, ValleVoActivity.class);
                intent.putExtra("movie", (Movie) item);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 7: {
                // a series card of the latest-movies row
                MovieListAdapter.ItemViewHolder holder = (MovieListAdapter.ItemViewHolder) target;
                Intent intent = new Intent(holder.outer.context, ValleVoActivity.class);
                intent.putExtra("movie", (Movie) item);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 8: {
                // an anime card of the movies row
                MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) target;
                Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", (Movie) item);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 9: {
                // a series card of the pinned row
                PinnedAdapter.PinnedViewHolder holder = (PinnedAdapter.PinnedViewHolder) target;
                Intent intent = new Intent(holder.outer.context, ValleVoActivity.class);
                intent.putExtra("movie", (Movie) item);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 14: {
                // the trailer button of a channel's details
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                Movie channel = (Movie) item;
                if (channel.getTrailerUrl() == null) {
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.trailer_not_found));
                } else {
                    AppUtils.playTrailer(activity, channel.getTrailerUrl(), channel.getTitle(), channel.getImdbId(),
                            activity.settingsManager, channel.getTrailerType());
                }
                break;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
