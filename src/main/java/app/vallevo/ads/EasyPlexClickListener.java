package app.vallevo.ads;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.MediaLink;

/**
 * The app's-player button of an episode's player sheet (StreamDialogClickListener): plays link {@code linkIndex} of
 * the episode (row {@code position}) in the app's player, then hides the sheet.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final int position;
    public final int linkIndex;
    public final Dialog dialog;
    public final Episode episode;
    public final AnimeFragment.AdRewardFlags flags;

    public EasyPlexClickListener(int position, int linkIndex, Dialog dialog, Episode episode, AnimeFragment.AdRewardFlags flags) {
        this.position = position;
        this.linkIndex = linkIndex;
        this.dialog = dialog;
        this.episode = episode;
        this.flags = flags;
    }

    @Override
    public void onClick(View v) {
        MediaLink link = (MediaLink) episode.getLinks().get(linkIndex);
        flags.openInternalPlayer(position, episode, link, link.getLink());
        dialog.hide();
    }
}
