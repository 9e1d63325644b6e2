package app.vallevo.ads;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.MediaLink;
import ug.AppUtils;

/**
 * The VLC button of an episode's player sheet (StreamDialogClickListener): kind 1 hands link {@code position} of the
 * episode to VLC with its title, still and the link's User-Agent and Referer, which it clears
 * (AppUtils.openStream; VLC's store page when it is missing), then hides the sheet.
 */
public final class VlcPlayerClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Dialog dialog;
    public final Episode episode;
    public final AnimeFragment.AdRewardFlags flags;

    public VlcPlayerClickListener(int position, int kind, Dialog dialog, Episode episode, AnimeFragment.AdRewardFlags flags) {
        this.position = position;
        this.kind = kind;
        this.dialog = dialog;
        this.episode = episode;
        this.flags = flags;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1: {
                AppUtils.openStream(flags.fragment.context, ((MediaLink) episode.getLinks().get(position)).getLink(),
                        episode, flags.fragment.settings);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
