package app.search;

import android.app.Dialog;
import android.view.View;

import app.response.HomeData;
import com.selsania.ui.vallevo.PlaybackSourceObserver;
import episodes.Episode;
import ug.AppUtils;

/**
 * The VLC button of a series episode's player sheet (SerieStreamClickListener): kind 2 hands video {@code position}
 * of the episode answer to an external video player app with the episode's title, then hides the sheet.
 */
public final class SearchActionClickListener implements View.OnClickListener {
    public final PlaybackSourceObserver observer;
    public final HomeData data;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public SearchActionClickListener(PlaybackSourceObserver observer, HomeData data, int position, Dialog dialog, int kind) {
        this.observer = observer;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2: {
                Episode episode = data.getEpisodes().get(0);
                AppUtils.streamEpisode(observer.activity, episode.getVideos().get(position).getLink(), episode,
                        observer.activity.playerSettings);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
