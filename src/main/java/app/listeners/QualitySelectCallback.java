/*
 * Receives the quality list a QualityFetcher loads for one episode link and decides how to play
 * it. With showChooser set, it shows a dialog of the options' labels and passes the choice to
 * StreamDialogClickListener. Otherwise, with no connected cast session, player mode 1 opens a
 * bottom sheet of VLC, MX Player, web cast and in-app player, and any other mode plays the first
 * quality in the internal player. With a connected cast session the first quality goes to the cast
 * popup.
 */
package app.listeners;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;

import java.util.ArrayList;

import app.ui.actions.DialogActionListener;
import app.ui.actions.RewardedAdActionListener;
import episodes.Episode;
import episodes.MediaLink;
import filelink.api.QualityFetcher;
import streams.StreamOption;

public final class QualitySelectCallback implements QualityFetcher.QualityListener {
    public final int index;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode item;

    /**
     * index must be a valid position in the episode's links, since the direct-play path reads
     * episode.getLinks().get(index).
     */
    public QualitySelectCallback(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Episode episode, int index) {
        this.holder = episodeViewHolder;
        this.item = episode;
        this.index = index;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<StreamOption> arrayList, boolean showChooser) {
        int i = 0;
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        if (showChooser) {
            if (arrayList != null) {
                // The labels follow the list's order, so a position chosen in the dialog maps back
                // to the same StreamOption.
                CharSequence[] labels = new CharSequence[arrayList.size()];
                while (i < arrayList.size()) {
                    labels[i] = arrayList.get(i).label;
                    i++;
                }
                androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(episodeViewHolder.adapter.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(episodeViewHolder.adapter.activity.getString(R.string.select_qualities));
                builder.a.m = true;
                builder.c(labels, new StreamDialogClickListener(this, this.item, arrayList, this.index, 0));
                builder.m();
                return;
            }
            // A null list with showChooser only shows a toast reading NULL; no playback starts.
            Toast.makeText(episodeViewHolder.adapter.activity, "NULL", 0).show();
            return;
        }
        CastSession castSession = android.support.v4.media.c_2.c(episodeViewHolder.adapter.activity);
        int position = this.index;
        Episode episode = this.item;
        // With no session, or one that isn't connected, playback stays on the device.
        if (castSession == null || !castSession.isConnected()) {
            EpisodeAdapter episodeAdapter = episodeViewHolder.adapter;
            if (episodeAdapter.appConfig.getSettings().getPlayerMode() == 1) {
                Dialog dialog = new Dialog(episodeAdapter.activity);
                WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                helpers.WindowUtils.applyDialogWindow(dialog, layoutParams);
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                // Unlike the anime sheet, this one adds a webCast button beside the three player
                // choices, each built with the same quality list and episode.
                LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                vlcButton.setOnClickListener(new DialogActionListener(this, arrayList, this.item, dialog, 1));
                mxPlayerButton.setOnClickListener(new RewardedAdActionListener(this, arrayList, this.item, dialog, 2));
                webCastButton.setOnClickListener(new MultiActionClickListener(this, arrayList, this.item, dialog, 1));
                easyplexButton.setOnClickListener(new ActionClickListener(this, episode, position, arrayList, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            // Plays the first quality, so an empty list throws here; the MediaLink passed is the
            // one at index, not the first.
            episodeViewHolder.openInternalPlayer(position, episode, (MediaLink) episode.getLinks().get(position), arrayList.get(0).url);
            return;
        }
        // Casting uses the URL of the first quality, so the list must not be empty.
        episodeViewHolder.showCastPopup(episode, castSession, arrayList.get(0).url);
    }

    @Override
    public final void onError() {
        // Every fetch failure shows only a generic "Error" toast, with no retry.
        Toast.makeText(this.holder.adapter.activity, "Error", 0).show();
    }
}
