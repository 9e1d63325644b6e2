/*
 * On a long press, shows the movie's name in a short toast using the holder's outer context, and
 * returns false so the long click is not reported as consumed.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import model.Movie;

public final class NameLongClickListener implements View.OnLongClickListener {
    public final MovieNavigator.MovieNavigatorHolder owner;
    public final Movie item;

    public NameLongClickListener(MovieNavigator.MovieNavigatorHolder holder, Movie movie) {
        this.owner = holder;
        this.item = movie;
    }

    @Override
    public boolean onLongClick(View v) {
        Toast.makeText(this.owner.outer.context, "" + this.item.getName(), 0).show();
        return false;
    }
}
