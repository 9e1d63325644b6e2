/*
 * Appnext error callback that reads the static viewType of the holder class matching its type into
 * a local and then returns, without starting playback.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {
    /**
     * A value of 0 selects MovieListAdapter's holder, and any other value selects MoviesAdapter's
     * holder.
     */
    public final int type;

    @Override
    public final void adError(String error) {

        switch(this.type) {
            case 0: {
                int viewType = MovieListAdapter.MovieViewHolder.viewType;
                return;
            }
            default: {
                int viewType2 = MoviesAdapter.MovieViewHolder.viewType;
            }
        }
    }

    public AdErrorListener(int type) {
        this.type = type;
    }
}
