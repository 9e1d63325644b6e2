package app.search;

import android.app.Dialog;
import android.view.View;

import app.vallevo.ads.AnimeFragment;
import episodes.Episode;
import episodes.MediaLink;
import ug.AppUtils;

/**
 * The MX Player button of an episode's player sheet (StreamDialogClickListener): kind 1 hands link {@code position}
 * of the episode to MX Player with its title, still and the link's User-Agent and Referer, which it clears
 * (AppUtils.launchEpisode; MX Player's store page when it is missing), then hides the sheet.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final AnimeFragment.AdRewardFlags flags;
    public final Episode episode;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public MxPlayerClickListener(AnimeFragment.AdRewardFlags flags, Episode episode, int position, Dialog dialog, int kind) {
        this.flags = flags;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1: {
                AppUtils.launchEpisode(flags.fragment.context, ((MediaLink) episode.getLinks().get(position)).getLink(),
                        episode, flags.fragment.settings);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
