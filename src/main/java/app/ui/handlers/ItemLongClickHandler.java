/*
 * On long press, shows the movie's name in a short toast and returns false, so the long press is
 * not consumed.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import model.Movie;

/**
 * Long press on a movie card of MediaListAdapter2's row: a short toast with its name.
 */
public final class ItemLongClickHandler implements View.OnLongClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Movie movie;

    public ItemLongClickHandler(RecyclerView.ViewHolder holder, Movie movie, int type) {
        this.type = type;
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public boolean onLongClick(View view) {
        // The cast to MediaListAdapter2.MediaViewHolder supplies the context, and concatenating
        // with "" shows a null name as "null".
        Toast.makeText(((MediaListAdapter2.MediaViewHolder) this.holder).outer.context, "" + this.movie.getName(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
