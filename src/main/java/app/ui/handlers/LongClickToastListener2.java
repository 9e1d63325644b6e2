/*
 * Long-press handler that toasts the stored movie's name, using the context of whichever view
 * holder's adapter the type code selects.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import model.Movie;

public final class LongClickToastListener2 implements View.OnLongClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Movie item;

    public LongClickToastListener2(RecyclerView.ViewHolder viewHolder, Movie movie, int i) {
        this.type = i;
        this.holder = viewHolder;
        this.item = movie;
    }

    public final boolean onLongClick(View view) {
        int i = this.type;
        Movie movie = this.item;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // Type 0 expects a SeriesViewHolder and any other value a MediaViewHolder. A mismatched
        // holder throws ClassCastException.
        switch (i) {
            case 0:
                Toast.makeText(((SeriesAdapter.SeriesViewHolder) viewHolder).outer.context, movie.getName() + "", 0).show();
                // Returning false reports the long click as not consumed.
                return false;
            default:
                Toast.makeText(((MediaListAdapter2.MediaViewHolder) viewHolder).outer.context, movie.getName() + "", 0).show();
                return false;
        }
    }
}
