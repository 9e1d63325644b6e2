/*
 * Reacts to a stream choice in an anime episode's list dialog. A saved player choice of 1 opens a
 * bottom sheet with four player rows; any other value launches the player directly with the chosen
 * URL. Each row gets its own click listener that carries the adapter reference, the source list,
 * the chosen index and the content, so the final player is picked when a row is tapped.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.animes.AnimeDetailsHolder;
import com.selsania.ui.animes.AnimeDetailsRef;

import app.response.HomeData;
import helpers.WindowUtils;
import model.ContentItem;
import model.Movie;
import java.util.ArrayList;
import streams.StreamOption;

public final class StreamSourceDialogListener implements DialogInterface.OnClickListener {
    public final ContentItem detailsInfo;
    public final HomeData seasonInfo;
    public final Movie episodeInfo;
    public final AnimeDetailsRef adapter;
    public final ArrayList sources;

    public StreamSourceDialogListener(AnimeDetailsRef adapter, ArrayList sources, ContentItem detailsInfo, HomeData seasonInfo, Movie episodeInfo) {
        this.adapter = adapter;
        this.sources = sources;
        this.detailsInfo = detailsInfo;
        this.seasonInfo = seasonInfo;
        this.episodeInfo = episodeInfo;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ArrayList _sourcesofLabels = this.sources;
        ContentItem _detailsInfo = this.detailsInfo;
        HomeData _seasonInfo = this.seasonInfo;
        Movie _episodeInfo = this.episodeInfo;
        AnimeDetailsRef _adapterRef = this.adapter;
        AnimeDetailsHolder _holder = _adapterRef.holder;
        // Read on every click, so a change in the settings applies to the next choice.
        int playerChoice = _holder.activity.streamSettings.getSettings().getPlayerChoice();

        // Player choice 1 shows the bottom sheet for picking a player
        if(playerChoice == 1)
        {
            // The sheet is bound to the details activity and cannot be cancelled by the back key
            // or an outside touch; it closes through its close button or a player row.
            Dialog mDialog = new Dialog(_holder.activity);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.dialog_bottom_stream);
            mDialog.setCancelable(false);
            WindowManager.LayoutParams mLayoutParams = com.applovin.impl.mediation.j_2.b(0, mDialog.getWindow());
            WindowUtils.applyWindowStyle(mDialog, mLayoutParams);
            // Bottom gravity with match-parent width and height; the attributes go onto the window
            // after show().
            mLayoutParams.gravity = Gravity.BOTTOM;
            mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            mLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout vlc = mDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = mDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexplayer = mDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webcast = mDialog.findViewById(R.id.webCast);

            // The cast row gets the index and a kind of 0 first, then the adapter reference,
            // sources and content; it gets no dialog.
            webcast.setOnClickListener(new CastVideoClickListener(
                    which, 0, _adapterRef, _sourcesofLabels, _detailsInfo
            ));
            vlc.setOnClickListener(new ActionClickListener(
                    _adapterRef, _sourcesofLabels, which, _detailsInfo, mDialog, 0
            ));
            mxPlayer.setOnClickListener(new PlayerChoiceClickListener(
                    _adapterRef, _sourcesofLabels, which, _detailsInfo, mDialog, 0
            ));
            // Only the built-in player row receives the season and episode info along with the
            // dialog.
            easyplexplayer.setOnClickListener(new AnimeServerClickListener(
                    _adapterRef, _sourcesofLabels, which, _detailsInfo, _seasonInfo, _episodeInfo, mDialog
            ));

            mDialog.show();
            mDialog.getWindow().setAttributes(mLayoutParams);
            View btn = mDialog.findViewById(R.id.bt_close);

            btn.setOnClickListener(
                    new DialogDismissListener(mDialog, 1));
            mDialog.show();
            mDialog.getWindow().setAttributes(mLayoutParams);
        }
        else
        {
            AnimeDetailsActivity ac = _holder.activity;
            // which indexes the source list, whose elements must be StreamOption; the URL is taken
            // straight from that option.
            StreamOption s = (StreamOption) _sourcesofLabels.get(which);
            String url = s.url;
            AnimeDetailsActivity.launchPlayerWithUrl(ac, url, _detailsInfo, _seasonInfo, _episodeInfo);
        }
    }
}
