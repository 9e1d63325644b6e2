package app.ui.handlers;

import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdSettings;
import ads.CastAdapter;
import credits.CastDetails;
import model.ContentItem;
import model.Movie;

/**
 * Long-press handler that shows a short toast naming the pressed item. kind chooses the holder
 * class, whose adapter supplies the context, and also the class and getter used for the toast
 * text.
 */
public final class LongPressToastListener implements View.OnLongClickListener {
   /**
    * Its class must follow kind: Movie for kinds 0 and 1, CastDetails for 2, ContentItem
    * otherwise.
    */
   public final Parcelable data;
   public final RecyclerView.ViewHolder holder;
   public final int kind;


   public LongPressToastListener(RecyclerView.ViewHolder holder, Parcelable data, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.data = data;
   }

   @Override
   public final boolean onLongClick(View view) {
      // Kind 0 shows the Movie title from a MediaListAdapter row, 1 the Movie name from
      // MediaListAdapter2, 2 the credit name, and any other kind the item id. A kind that does not
      // match the holder's or data's class throws ClassCastException.
      switch (this.kind) {
      case 0: {
         MediaListAdapter.MediaViewHolder viewHolder = (MediaListAdapter.MediaViewHolder) this.holder;
         Movie movie = (Movie) this.data;
         // Prefixing "" turns a null title into the text "null" instead of failing; duration 0 is
         // Toast.LENGTH_SHORT.
         Toast.makeText(viewHolder.outer.context, "" + movie.getTitle(), 0).show();
         // Returning false leaves the long press unconsumed, so the view's own long-click handling
         // still runs.
         return false;
      }
      case 1: {
         MediaListAdapter2.MediaViewHolder viewHolder = (MediaListAdapter2.MediaViewHolder) this.holder;
         Movie movie = (Movie) this.data;
         Toast.makeText(viewHolder.outer.context, "" + movie.getName(), 0).show();
         return false;
      }
      case 2: {
         CastAdapter.CreditHolder viewHolder = (CastAdapter.CreditHolder) this.holder;
         CastDetails details = (CastDetails) this.data;
         Toast.makeText(viewHolder.outer.context, "" + details.getName(), 0).show();
         return false;
      }
      default: {
         AdSettings.CastAdapter viewHolder = (AdSettings.CastAdapter) this.holder;
         ContentItem item = (ContentItem) this.data;
         // The id is shown in place of a name for this kind.
         Toast.makeText(viewHolder.outer.context, "" + item.getId(), 0).show();
         return false;
      }
      }
   }
}
