package app.search;

import android.app.Dialog;
import android.view.View;

import ads.AdSettings;
import app.response.HomeData;
import episodes.Episode;
import ug.AppUtils;

/**
 * The external-player button of a watch-history card's player choice (app.listeners.ItemClickListener): the link at
 * position of the entry's episode opens in an external player, then the choice closes.
 */
public final class SearchItemClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object data;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public SearchItemClickListener(Object holder, Object data, int position, Dialog dialog, int kind) {
        this.holder = holder;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AdSettings.CastAdapter.CastItemHolder castHolder = (AdSettings.CastAdapter.CastItemHolder) holder;
        Episode episode = ((HomeData) data).getEpisodes().get(0);
        AdSettings settings = castHolder.outer.outer;
        AppUtils.streamEpisode(settings.context, episode.getLinks().get(position).getUrl(), episode, settings.appConfig);
        dialog.hide();
    }
}
