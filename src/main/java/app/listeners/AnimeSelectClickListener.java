/*
 * Opens the stream picked from a server list and then hides the dialog. The URL of the
 * StreamOption at the stored index is passed to AnimeDetailsActivity.openStream together with the
 * info item, the episode data and the movie, using the activity reached through the host's
 * observer.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.animes.AnimeDialogHost;

import java.util.ArrayList;

import model.ContentItem;
import model.Movie;
import app.response.HomeData;
import streams.StreamOption;

public final class AnimeSelectClickListener
        implements View.OnClickListener {

    public final AnimeDialogHost owner;
    public final ArrayList items;
    public final int position;
    public final ContentItem comment;
    public final HomeData details;
    public final Movie detail;
    public final Dialog dialog;

    /**
     * which is the tapped index into serverList; it must be within range, or the click throws.
     */
    public AnimeSelectClickListener(AnimeDialogHost animeDialogHost, ArrayList serverList,
                                    int which, ContentItem infoAnime, HomeData selectedEpisode, Movie events, Dialog dialog) {
        this.owner = animeDialogHost;
        this.items = serverList;
        this.position = which;
        this.comment = infoAnime;
        this.details = selectedEpisode;
        this.detail = events;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity.openStream(owner.observer.val$e, ((StreamOption) items.get(position)).url, comment, details, detail);
        dialog.hide();
    }

}
