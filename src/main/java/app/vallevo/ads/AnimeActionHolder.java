package app.vallevo.ads;

import com.google.android.gms.cast.framework.CastSession;

import episodes.Episode;

/**
 * Receives the qualities of a host link picked on an episode row (StreamDialogClickListener): a picker when there are
 * several, else the first plays (without a second ad gate: the row's gate has run). The player-sheet dispatchers read
 * the row under the names below.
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

    @Override
    protected void play(String url) {
        if (session != null && session.isConnected()) {
            holder.showCastPopup(episode, session, url);
        } else {
            handler.playStream(episode, url, links.get(index));
        }
    }

    /** A picked quality of the row's link (ServerPickListener): the row plays it. */
    @Override
    protected android.content.DialogInterface.OnClickListener picker(java.util.ArrayList<streams.StreamOption> options) {
        return new app.player.ads.ServerPickListener(new app.player.ads.EpisodeSelector(holder), episode, options,
                holder.getBindingAdapterPosition(), index);
    }
}
