/*
 * Click handler for a dialog action that launches either the first episode of a media item or the
 * whole item through AppUtils, using the host's context and launch options, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import app.ui.handlers.EpisodeAdapter.EpisodesLoader;

import model.Movie;

import ug.AppUtils;

public final class DialogActionClickListener4 implements View.OnClickListener {
    public final EpisodesLoader host;
    public final String url;
    public final Movie media;
    public final Dialog dialog;
    public final int type;
    public DialogActionClickListener4(EpisodesLoader host, String url, Movie media, Dialog dialog,int type) {
        this.type = type;
        this.host = host;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 means the first episode of the first season; any other value launches the whole
        // item with the stored URL.
        switch (type){
            case 0:
                // Needs at least one season holding at least one episode, otherwise get(0) throws
                // IndexOutOfBoundsException and the dialog stays open.
                AppUtils.launchEpisode(host.outer.context,url,media.getSeasons().get(0).getEpisodes().get(0), host.outer.launchOptions);
                dialog.hide();
                break;
            default:
                AppUtils.launchMedia(host.outer.context, media, host.outer.launchOptions,url);
                dialog.hide();
                break;
        }

    }
}
