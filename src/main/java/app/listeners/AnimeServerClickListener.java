/*
 * Starts playback of one server choice from a stream dialog: on click it takes the StreamOption at
 * streamPosition from the captured link list and passes its url, with the content item, home data
 * and movie, to AnimeDetailsActivity.startStream, then hides the dialog. Every input is fixed at
 * construction, so the list must still hold that index when clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.animes.AnimeDetailsRef;

import app.response.HomeData;
import model.ContentItem;
import model.Movie;
import streams.StreamOption;

import java.util.ArrayList;

public final class AnimeServerClickListener implements View.OnClickListener {
    public final Movie anime;
    public final ArrayList animeServerLinks;
    public final HomeData cacheHelper;
    public final ContentItem contentItem;
    public final Dialog dialog;
    public final AnimeDetailsRef host;
    public final int streamPosition;

    public AnimeServerClickListener(AnimeDetailsRef animeDetailsRef, ArrayList animeServerLinks, int streamPosition, ContentItem contentItem, HomeData cacheHelper, Movie anime, Dialog dialog) {
        this.host = animeDetailsRef;
        this.animeServerLinks = animeServerLinks;
        this.streamPosition = streamPosition;
        this.contentItem = contentItem;
        this.cacheHelper = cacheHelper;
        this.anime = anime;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity.startStream(this.host.owner.activity, ((StreamOption) this.animeServerLinks.get(this.streamPosition)).url, this.contentItem, this.cacheHelper, this.anime);
        // Hide keeps the dialog instance rather than dismissing it.
        this.dialog.hide();
    }
}
