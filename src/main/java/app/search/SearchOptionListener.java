package app.search;

import android.app.Dialog;
import android.view.View;

import ads.AdSettings;
import ads.StreamHandler;
import app.response.HomeData;
import episodes.Episode;
import episodes.MediaLink;
import ug.AppUtils;

/**
 * The player sheet's Web Video Caster button for a continue-watching card's picked link (link `position` of the
 * answer's first episode): hands the stream to the external player app.
 */
public final class SearchOptionListener implements View.OnClickListener {
    public final StreamHandler.QualityCallbackOwner owner;
    public final HomeData data;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public SearchOptionListener(StreamHandler.QualityCallbackOwner owner, HomeData data, int position, Dialog dialog,
                                int kind) {
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AdSettings settings = owner.outer.outer;
        Episode episode = (Episode) data.getEpisodes().get(0);
        MediaLink link = (MediaLink) episode.getLinks().get(position);
        AppUtils.openEpisodeStream(settings.context, link.getLink(), episode, settings.playerSettings);
        dialog.hide();
    }
}
