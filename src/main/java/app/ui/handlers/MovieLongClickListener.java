/*
 * Shows the movie's title in a short toast when a movie item is long-pressed, taking the context
 * from the adapter that owns the view holder. Every branch shows the same title and only the cast
 * differs.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import model.Movie;

public final class MovieLongClickListener implements View.OnLongClickListener {
    public final int type;

    public final RecyclerView.ViewHolder holder;
    public final Movie movie;

    public MovieLongClickListener(RecyclerView.ViewHolder holder, Movie movie, int type) {
        this.type = type;
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The type must match the holder's real class, or the cast throws ClassCastException. 0
        // expects MediaItemAdapter's holder, 1 MovieListAdapter's, 2 MediaListAdapter's, and any other
        // value PinnedAdapter's.
        switch (this.type) {
            case 0:
                // Concatenating with "" turns a null title into the text "null" rather than
                // throwing.
                Toast.makeText(((MediaItemAdapter.ItemViewHolder) this.holder).outer.context, "" + this.movie.getTitle(), Toast.LENGTH_SHORT).show();
                // Returning false leaves the long press unconsumed, so the view treats it as not
                // handled.
                return false;
            case 1:
                Toast.makeText(((MovieListAdapter.ItemViewHolder) this.holder).outer.context, "" + this.movie.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            case 2:
                Toast.makeText(((MediaListAdapter.MediaViewHolder) this.holder).outer.context, "" + this.movie.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            default:
                Toast.makeText(((PinnedAdapter.PinnedViewHolder) this.holder).outer.context, "" + this.movie.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
