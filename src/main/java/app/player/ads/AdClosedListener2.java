/*
 * Closes out an Appnext interstitial by resuming what the user asked for. Type 0 loads streams
 * through a MovieListAdapter row holder, and any other type plays the movie through a
 * MoviesAdapter row holder.
 */
package app.player.ads;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.core.callbacks.OnAdClosed;

import model.Movie;

public final class AdClosedListener2 implements OnAdClosed {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Movie movie;


    @Override
    public final void onAdClosed() {

        // The holder must belong to the adapter that matches the type, otherwise the cast throws
        // ClassCastException.
        switch(this.type) {
            case 0: {
                ((MovieListAdapter.MovieViewHolder)this.holder).loadStreams(this.movie);
                return;
            }
            default: {
                MoviesAdapter.playMovie(((MoviesAdapter.MovieViewHolder)this.holder).outer(),this.movie);
            }
        }
    }

    public AdClosedListener2(RecyclerView.ViewHolder holder, Movie movie,
                             int type) {
        this.type = type;
        this.movie = movie;
        this.holder = holder;
    }
}
