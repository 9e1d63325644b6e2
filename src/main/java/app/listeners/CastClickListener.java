/*
 * Acts on the link picked in an episode row's link dialog, where which indexes the episode's
 * links. It first copies the link's subtitle URL and name into static AppConfig fields, then
 * branches by link kind. Type 1 links open in an embed activity. Direct links go through a
 * QualityFetcher, whose result reaches a QualitySelectCallback. All other links go to a connected
 * cast session, a bottom sheet of player choices, or the holder's internal player.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;
import com.selsania.ui.player.activities.EmbedActivity;

import helpers.EpisodeIds;
import helpers.WindowUtils;
import settings.PlayerSettings;
import filelink.api.QualityFetcher;
import ug.AppConfig;
import episodes.Episode;

public final class CastClickListener implements DialogInterface.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode item;
    public final CastSession castSession;
    public final int position;

    /**
     * position is the row position. It is used only by the internal player path and by the one
     * sheet option that receives it, while which arrives with each dialog click.
     */
    public CastClickListener(EpisodeAdapter.EpisodeViewHolder holder, Episode item, CastSession castSession, int position) {
        this.holder = holder;
        this.item = item;
        this.castSession = castSession;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EpisodeAdapter.EpisodeViewHolder holder;
        holder = this.holder;
        Episode item = this.item;
        // The subtitle fields are static and are overwritten only by non-empty values. A link
        // without subtitles therefore keeps whatever an earlier pick stored.
        if (item.getLinks().get(which).getSubtitle() != null && !item.getLinks().get(which).getSubtitle().isEmpty()) {
            AppConfig.subtitleUrl = item.getLinks().get(which).getSubtitle();
        }
        if (item.getLinks().get(which).getSubtitleName() != null && !item.getLinks().get(which).getSubtitleName().isEmpty()) {
            AppConfig.subtitleName = item.getLinks().get(which).getSubtitleName();
        }
        if (item.getLinks().get(which).getType() == 1) {
            Intent link = new Intent(holder.adapter.activity, EmbedActivity.class);
            link.putExtra("link", item.getLinks().get(which).getUrl());
            holder.adapter.activity.startActivity(link);
        } else if (item.getLinks().get(which).getDirect() == 1) {
            // A new fetcher replaces the adapter's previous one before its listener is set. The
            // static sessionProvider and userAgent are assigned before fetch starts and are shared
            // by every QualityFetcher instance. sessionProvider keeps its old value when the
            // condition is false.
            holder.adapter.videoFetcher = new QualityFetcher(holder.adapter.activity);
            PlayerSettings playerSettings = holder.adapter.appConfig;
            if (playerSettings.getConfig().getAccountId() != null && !android.support.v4.media.a_2.p(playerSettings)) {
                QualityFetcher.sessionProvider = EpisodeIds.buildStreamHandler(playerSettings, holder.adapter.videoFetcher);
            }
            QualityFetcher.userAgent = AppConfig.defaultUserAgent;
            holder.adapter.videoFetcher.listener = new QualitySelectCallback(holder, item, which);
            holder.adapter.videoFetcher.fetch(item.getLinks().get(which).getUrl());
        } else {
            // A connected cast session takes precedence over both the bottom sheet setting and the
            // internal player.
            if (castSession != null && castSession.isConnected()) {
                Episode finalItem = item;
                holder.showCastPopup(finalItem, castSession, item.getLinks().get(which).getUrl());
            } else {
                // Bottom sheet mode 1 builds the sheet from dialog_bottom_stream. A width and
                // height of -1 mean MATCH_PARENT, the gravity pins the sheet to the bottom, and
                // these values are applied through setAttributes after show.
                if (holder.adapter.appConfig.getConfig().getBottomSheetMode() == 1) {
                    Dialog streamsDialog = new Dialog(holder.adapter.activity);
                    WindowManager.LayoutParams wmlp = com.applovin.impl.mediation.j_2.b(0,
                            com.appodeal.ads.modules.common.internal.log.a_2.f(streamsDialog, 1, R.layout.dialog_bottom_stream, false));
                    WindowUtils.applyLayoutParams(streamsDialog, wmlp);
                    wmlp.gravity = Gravity.BOTTOM;
                    wmlp.width = -1;
                    wmlp.height = -1;
                    LinearLayout vlc = (LinearLayout) streamsDialog.findViewById(R.id.vlc);
                    LinearLayout mx = (LinearLayout) streamsDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = (LinearLayout) streamsDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout web = (LinearLayout) streamsDialog.findViewById(R.id.webCast);
                    Episode finalItem1 = item;
                    EpisodeAdapter.EpisodeViewHolder finalHolder = holder;
                    Dialog finalStreamsDialog1 = streamsDialog;
                    int finalPosition1 = position;
                    // Every option listener receives which, so the chosen link carries into
                    // whichever player option is tapped. Only the easyplexPlayer option also gets
                    // the row position.
                    vlc.setOnClickListener(new ActionChoiceClickListener(finalHolder, finalItem1, which, finalStreamsDialog1, 0));

                    mx.setOnClickListener(new ChoiceClickListener(finalHolder, finalItem1, which, finalStreamsDialog1, 0));

                    web.setOnClickListener(new SourceOptionClickListener(which, 1, finalStreamsDialog1, finalItem1, finalHolder));
                    easyplex.setOnClickListener(new ItemSelectClickListener(finalPosition1, which, finalStreamsDialog1, finalItem1, finalHolder));


                    streamsDialog.show();

                    streamsDialog.getWindow().setAttributes(wmlp);

                    View close = streamsDialog.findViewById(R.id.bt_close);
                    Dialog finalStreamsDialog = streamsDialog;
                    close.setOnClickListener(new DialogDismissClickListener2(finalStreamsDialog, 0));


                    streamsDialog.show();

                    streamsDialog.getWindow().setAttributes(wmlp);

                } else {
                    // Without the bottom sheet, the link goes straight to the holder's internal
                    // player together with the row position and the link object.
                    Episode item1 = this.item;
                    String adUrl = item1.getLinks().get(which).getUrl();
                    holder.openInternalPlayer(position, item1, item.getLinks().get(which), adUrl);
                }
            }
        }
    }
}
