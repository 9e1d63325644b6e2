/*
 * Long-click handler that shows the media title in a short toast using the top-ten adapter's
 * context. Concatenating with "" turns a null title into the text "null", and returning false
 * reports the long click as not consumed.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import app.ui.handlers.TopTenAdapter.TopTenViewHolder;

import model.Movie;

public final class TitleToastLongClickListener implements View.OnLongClickListener {
    public final Movie media;
    public final TopTenViewHolder host;
    public TitleToastLongClickListener(TopTenViewHolder host, Movie media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View v) {
        Toast.makeText(host.outer.context, media.getTitle()+"", Toast.LENGTH_SHORT).show();
        return false;
    }
}
