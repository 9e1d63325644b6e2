/*
 * Long-press handler for a top-ten row that shows the item's name in a short toast using the
 * adapter's context; returning false reports the long press as not consumed.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import model.Movie;

public final class MediaTitleLongClickListener implements View.OnLongClickListener {
    public final TopTenAdapter.TopTenViewHolder owner;
    public final Movie media;

    public MediaTitleLongClickListener(TopTenAdapter.TopTenViewHolder owner, Movie media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        Toast.makeText(owner.outer.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
