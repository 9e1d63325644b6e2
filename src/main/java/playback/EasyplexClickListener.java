package playback;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import ads.AdSettings;
import ads.CastQualityLoadCallback;
import model.ContentItem;
import model.Movie;
import streams.StreamOption;

/**
 * The app-player button of the sheet that a watch-history card's quality choice opens (ads.CastSourceClickListener):
 * plays the picked quality (position) of the movie's stream in the app's player, then hides the sheet.
 */
public final class EasyplexClickListener implements View.OnClickListener {
    public final CastQualityLoadCallback parent;
    public final Movie movie;
    public final ContentItem source;
    public final ArrayList<StreamOption> items;
    public final int position;
    public final Dialog dialog;

    public EasyplexClickListener(CastQualityLoadCallback parent, Movie movie, ContentItem source,
                                 ArrayList<StreamOption> items, int position, Dialog dialog) {
        this.parent = parent;
        this.movie = movie;
        this.source = source;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AdSettings.CastAdapter.playMovie(parent.owner.adapter, movie, 0, source, items.get(position).url);
        dialog.hide();
    }
}
