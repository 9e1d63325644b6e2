/*
 * Handles a pick in a list dialog. The int type chooses one of two behaviors, and the four Object
 * fields hold that behavior's inputs, cast back in onClick. With type 0 the picked index selects a
 * link of the first episode in a HomeData. A link whose quality is 1 is first resolved through a
 * QualityFetcher; otherwise the player mode setting chooses between a bottom sheet of player
 * choices and opening the player directly. Any other type treats the index as a position in a list
 * of StreamOption and starts EasyPlexMainPlayer with that option's URL.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.animes.AnimeDetailsRef;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.trailer.TrailerPreviewActivity;

import app.response.HomeData;
import episodes.Episode;
import episodes.MediaLink;
import filelink.api.QualityFetcher;
import model.ContentItem;
import model.Movie;
import playback.PlaybackParams;
import streams.StreamOption;

import java.util.ArrayList;

public final class DialogOptionClickListener2 implements DialogInterface.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The arguments must match the casts in onClick for the given type. For 0 they are an
     * EpisodeStreamCallback, HomeData, ContentItem and Movie. For any other value they are a
     * TrailerQualityListener, String, ArrayList of StreamOption and String. A mismatch only shows
     * up as a ClassCastException when the user clicks.
     */
    public DialogOptionClickListener2(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                AnimeDetailsActivity.EpisodeStreamCallback callback = (AnimeDetailsActivity.EpisodeStreamCallback) this.first;
                HomeData homeData = (HomeData) this.second;
                ContentItem contentItem = (ContentItem) this.third;
                Movie movie = (Movie) this.fourth;
                callback.getClass();
                // which indexes the links of episode 0 only, so the dialog's items must come from
                // that same list in the same order. Quality 1 sends the URL to QualityFetcher, and
                // its listener AnimeDetailsRef is given the callback, content item, home data and
                // movie to continue from there.
                if (((MediaLink) ((Episode) homeData.getEpisodes().get(0)).getLinks().get(which)).getQuality() == 1) {
                    QualityFetcher qualityFetcher = new QualityFetcher(callback.val$e);
                    qualityFetcher.listener = new AnimeDetailsRef(callback, contentItem, homeData, movie);
                    qualityFetcher.fetch(((MediaLink) ((Episode) homeData.getEpisodes().get(0)).getLinks().get(which)).getUrl());
                    return;
                } else if (callback.val$e.playerSettings.getSettings().getPlayerMode() == 1) {
                    Dialog dialog = new Dialog(callback.val$e);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // Because the sheet can't be closed by back press or an outside touch,
                    // bt_close and the player buttons are its only controls.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0, dialog.getWindow());
                    helpers.WindowUtils.applyDialogWindow(dialog, layoutParams);
                    // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for width and height,
                    // so the sheet is anchored to the bottom at full size.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    vlcButton.setOnClickListener(new ButtonClickListener(callback, homeData, which, dialog, 0));
                    mxPlayerButton.setOnClickListener(new VideoPlayerClickListener(which, 0, callback, homeData, dialog));
                    easyplexButton.setOnClickListener(new ActionClickListener5(callback, contentItem, homeData, movie, dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                } else {
                    AnimeDetailsActivity.openPlayer(callback.val$e, contentItem, homeData, movie);
                    return;
                }
            // which must be a valid index into the StreamOption list; an index out of range
            // throws.
            default:
                TrailerPreviewActivity.TrailerQualityListener trailerListener = (TrailerPreviewActivity.TrailerQualityListener) this.first;
                String value = (String) this.second;
                ArrayList arrayList = (ArrayList) this.third;
                String otherValue = (String) this.fourth;
                trailerListener.getClass();
                Intent intent = new Intent(trailerListener.this$0, EasyPlexMainPlayer.class);
                // The selected option's url is passed in with the second and fourth constructor
                // values and the literal "trailer"; every other parameter is null or zero.
                intent.putExtra("easyplex_media_key", PlaybackParams.create("4", null, null, "trailer", value, ((StreamOption) arrayList.get(which)).url, otherValue, null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null, null, 0));
                trailerListener.this$0.startActivity(intent);
                return;
        }
    }
}
