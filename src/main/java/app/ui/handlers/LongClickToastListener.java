/*
 * Shows the long-pressed item's name in a short toast. The mode given at construction tells which
 * adapter's view holder it was built for, and so where to get a Context. Modes 0 and 1 show
 * getTitle, while mode 2 and any other value show getName.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import model.Movie;

public final class LongClickToastListener implements View.OnLongClickListener {
    public final int mode;
    public final Movie media;
    public final RecyclerView.ViewHolder holder;

    public LongClickToastListener(RecyclerView.ViewHolder holder, Movie media, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        int mode = this.mode;
        Movie media = this.media;
        RecyclerView.ViewHolder holder = this.holder;
        // The holder must match the mode, since each case casts it to one specific holder type; a
        // mismatch throws ClassCastException.
        switch (mode) {
            case 0:
                String title = media.getTitle();
                Context context = ((MediaItemAdapter.ItemViewHolder) holder).outer.context;
                // Concatenating with "" turns a null title into the text "null" instead of passing
                // null.
                Toast.makeText(context, "" + title, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                String titleL = media.getTitle();
                Context contextL = ((MovieListAdapter.ItemViewHolder) holder).outer.context;
                Toast.makeText(contextL, "" + titleL, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                String subtitle = media.getName();
                Context contextM = ((MediaListAdapter.MediaViewHolder) holder).outer.context;
                Toast.makeText(contextM, "" + subtitle, Toast.LENGTH_SHORT).show();
                break;
            default:
                String fallback = media.getName();
                Context contextP = ((PinnedAdapter.PinnedViewHolder) holder).outer.context;
                Toast.makeText(contextP, "" + fallback, Toast.LENGTH_SHORT).show();
                break;
        }
        // Returning false leaves the long press unconsumed, so the view can still handle it as an
        // ordinary click.
        return false;
    }
}
