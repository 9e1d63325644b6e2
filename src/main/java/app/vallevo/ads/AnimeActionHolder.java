package app.vallevo.ads;

import android.app.Dialog;
import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;
import com.selsania.R;

import java.util.ArrayList;

import app.listeners.DialogActionClickListener;
import app.listeners.DialogOptionClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.PlayerChoiceClickListener;
import app.player.ads.EpisodeSelector;
import app.player.ads.ServerPickListener;
import app.ui.actions.RewardedAdActionListener;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.EpisodeActionClickListener;
import episodes.Episode;
import streams.StreamOption;

/**
 * Receives the qualities of a host link picked on an episode row (StreamDialogClickListener): a picker when there are
 * several, else the first plays (without a second ad gate: the row's gate has run). With the served players setting
 * on, a quality is offered in the sheet of players (VLC, MX Player, the app's player, Web Video Caster). The
 * player-sheet dispatchers read the row under the names below.
 */
public final class AnimeActionHolder extends AnimeFragment.QualityDialogOwner {
    public final AnimeFragment.AdRewardFlags adRewardFlags;
    public final AnimeFragment.AdRewardFlags rewardFlags;
    public final AnimeFragment.AdRewardFlags viewHolder;
    public final AnimeFragment.AdRewardFlags owner;
    public final AnimeFragment.AdRewardFlags holder;
    public final CastSession session;

    public AnimeActionHolder(AnimeFragment.AdRewardFlags flags, Episode episode, int index, CastSession session) {
        super(flags.fragment, episode, episode.getLinks(), index);
        this.adRewardFlags = this.rewardFlags = this.viewHolder = this.owner = this.holder = flags;
        this.session = session;
    }

    /** Whether a quality goes to the sheet of players: no cast device and the served players setting on. */
    private boolean sheet() {
        return (session == null || !session.isConnected()) && handler.settings.getSettings().getPlayerMode() == 1;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<StreamOption> options, boolean several) {
        if (several || options == null || options.isEmpty() || !sheet()) {
            super.onQualitiesLoaded(options, several);
            return;
        }
        // The only quality: each player of the sheet takes the first option.
        Dialog sheet = handler.playerSheet();
        sheet.findViewById(R.id.vlc).setOnClickListener(new ActionClickListener(this, options, episode, sheet, 2));
        sheet.findViewById(R.id.mxPlayer).setOnClickListener(new RewardedAdActionListener(this, options, episode, sheet, 6));
        sheet.findViewById(R.id.webCast).setOnClickListener(new MultiActionClickListener(this, options, episode, sheet, 4));
        sheet.findViewById(R.id.easyplexPlayer).setOnClickListener(new PlayerChoiceClickListener(this, episode, index, options, sheet));
    }

    @Override
    protected void play(String url) {
        if (session != null && session.isConnected()) {
            holder.showCastPopup(episode, session, url);
        } else {
            handler.playStream(episode, url, links.get(index));
        }
    }

    /**
     * A picked quality of the row's link: the sheet of players for it (the app's player is the row's pick,
     * ServerPickListener), or the row plays it.
     */
    @Override
    protected DialogInterface.OnClickListener picker(ArrayList<StreamOption> options) {
        ServerPickListener pick = new ServerPickListener(new EpisodeSelector(holder), episode, options,
                holder.getBindingAdapterPosition(), index);
        return (dialog, which) -> {
            if (!sheet()) {
                pick.onClick(dialog, which);
                return;
            }
            Dialog sheet = handler.playerSheet();
            sheet.findViewById(R.id.vlc).setOnClickListener(new EpisodeActionClickListener(this, options, which, episode, sheet, 6));
            sheet.findViewById(R.id.mxPlayer).setOnClickListener(new DialogOptionClickListener(this, episode, options, which, sheet, 5));
            sheet.findViewById(R.id.webCast).setOnClickListener(new DialogActionClickListener(this, options, which, episode, sheet, 5));
            sheet.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                sheet.hide();
                pick.onClick(dialog, which);
            });
        };
    }
}
