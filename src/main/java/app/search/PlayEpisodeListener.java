package app.search;

import android.app.Dialog;
import android.view.View;

import app.vallevo.ads.AnimeFragment;
import episodes.Episode;

/**
 * The play button of an episode's "play and info" dialog, built as (row, episode, position, dialog, kind). Kind 1: the
 * dialog closes and the episode plays as a tap on its row does.
 */
public final class PlayEpisodeListener implements View.OnClickListener {
    public final AnimeFragment.AdRewardFlags holder;
    public final Episode episode;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public PlayEpisodeListener(AnimeFragment.AdRewardFlags holder, Episode episode, int position, Dialog dialog, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                dialog.dismiss();
                holder.openStreams(episode, position);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
