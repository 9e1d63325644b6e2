package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import model.Movie;

/**
 * Long press on a anime card of the home rows: a short toast with its title. type 0 takes a MediaItemAdapter
 * holder, any other value a PinnedAdapter holder.
 */
public final class AnimeLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Movie movie;

    public AnimeLongClickListener(RecyclerView.ViewHolder holder, Movie movie, int type) {
        this.type = type;
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                Toast.makeText(((MediaItemAdapter.ItemViewHolder) this.holder).outer.context, "" + this.movie.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            default:
                Toast.makeText(((PinnedAdapter.PinnedViewHolder) this.holder).outer.context, "" + this.movie.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
