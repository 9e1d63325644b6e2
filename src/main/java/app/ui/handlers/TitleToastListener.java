package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import model.Movie;

/**
 * Long-press handler that toasts a movie's text, taking the context from the adapter that owns the
 * pressed row. Kind 0 expects a TopTenAdapter holder and shows the title; any other kind expects a
 * MovieNavigator holder and shows the name.
 */
public final class TitleToastListener implements View.OnLongClickListener {
   public final RecyclerView.ViewHolder holder;
   public final Movie movie;
   public final int kind;


   public TitleToastListener(RecyclerView.ViewHolder holder, Movie movie, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.movie = movie;
   }

   @Override
   public final boolean onLongClick(View view) {
      Movie movie = this.movie;
      RecyclerView.ViewHolder holder = this.holder;
      switch (this.kind) {
      case 0:
         // A holder that does not match kind throws ClassCastException; prefixing "" makes a null
         // title print as "null", and 0 is Toast.LENGTH_SHORT.
         Toast.makeText(((TopTenAdapter.TopTenViewHolder) holder).outer.context, "" + movie.getTitle(), 0).show();
         // Returning false leaves the long press unconsumed, so the view's default handling still
         // runs.
         return false;
      default:
         Toast.makeText(((MovieNavigator.MovieNavigatorHolder) holder).outer.context, "" + movie.getName(), 0).show();
         return false;
      }
   }
}
