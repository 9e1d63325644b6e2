/*
 * Acts on a pick from a list of stream links, where which is the chosen index. When the player
 * chooser setting is 1, it builds a non-cancelable, full-screen bottom sheet whose web cast, VLC,
 * MX Player and in-app player buttons each receive the links, the index and the details, and whose
 * close button gets DismissClickListener2 kind 1. With the setting off, the link at which starts
 * playing directly through AnimeDetailsActivity.startStream with the details, home data and movie.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.animes.AnimeDialogHost;

import app.response.HomeData;
import helpers.WindowUtils;
import model.ContentItem;
import model.Movie;
import streams.StreamOption;

import java.util.ArrayList;

public final class StreamPlayerChooserListener implements DialogInterface.OnClickListener {
    public final HomeData cache;
    public final ContentItem details;
    public final AnimeDialogHost host;
    public final ArrayList links;
    public final Movie media;

    public StreamPlayerChooserListener(AnimeDialogHost animeDialogHost, ArrayList links, ContentItem contentItem, HomeData cache, Movie media) {
        this.host = animeDialogHost;
        this.links = links;
        this.details = contentItem;
        this.cache = cache;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ArrayList links = this.links;
        ContentItem details = this.details;
        HomeData cache = this.cache;
        Movie media = this.media;
        AnimeDialogHost host = this.host;
        AnimeDetailsActivity.Host helper = host.owner;
        // The setting is read from the activity's config on each click, so a change takes effect
        // on the next pick.
        if (helper.activity.appConfig.getSettings().getPlayerChooserEnabled() == 1) {
            final Dialog dialog = new Dialog(helper.activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Back presses and outside taps cannot close the sheet; leaving it depends on its
            // buttons.
            dialog.setCancelable(false);
            final WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.b(0, dialog.getWindow());
            WindowUtils.copyWindowAttributes(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new VideoPlayerClickListener(which, 1, host, links, details));
            vlcButton.setOnClickListener(new ActionClickListener3(host, links, which, details, dialog, 0));
            mxPlayerButton.setOnClickListener(new ServerChoiceClickListener(host, links, which, details, dialog, 0));
            // Only the in-app player button also receives the home data and movie, which the
            // direct path below passes to startStream as well.
            easyplexButton.setOnClickListener(new AnimeSelectClickListener(host, links, which, details, cache, media, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        }
        // Throws IndexOutOfBoundsException if which is outside links, since ArrayList.get checks
        // its bounds.
        AnimeDetailsActivity.startStream(helper.activity, ((StreamOption) links.get(which)).url, details, cache, media);
    }
}
