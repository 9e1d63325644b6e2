/*
 * Routes clicks from download, streaming and cast-quality dialogs by actionId. Id 0 starts a
 * download of an episode link on the EpisodeAdapter host, id 1 plays a stream on the details
 * activity, and any other id opens the cast quality using the first stream option. The host,
 * detail, extra and option values are cast per branch, so whoever creates the listener must pass
 * the matching types.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.selsania.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

import ads.CastQualityLoadCallback;
import model.ContentItem;
import model.Movie;
import episodes.Episode;
import episodes.MediaLink;
import streams.StreamInfo;
import streams.StreamOption;

/**
 * Click listener for download, streaming and cast quality dialogs
 */
public final class StreamingClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object host;
    public final Object detail;
    public final Object extra;
    public final Object option;
    public final Dialog dialog;

    public StreamingClickListener(Object host, Object detail, Object extra, Object option, Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.host = host;
        this.detail = detail;
        this.extra = extra;
        this.option = option;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        switch (actionId) {

            case 0:
                ((EpisodeAdapter) host).startDownload((Episode) detail, (String) extra, (MediaLink) option);
                // Dismissed rather than hidden, unlike the other two branches.
                dialog.dismiss();
                break;
            case 1:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) host;
                Movie movie = (Movie) detail;
                String name = (String) extra;
                StreamInfo streamInfo = (StreamInfo) option;

                streamingetailsActivity.playStream(movie, name, streamInfo);
                dialog.hide();
                break;
            default:
                CastQualityLoadCallback qualityLoadCallback = (CastQualityLoadCallback) host;
                Movie movie3 = (Movie) detail;
                ContentItem contentItem = (ContentItem) extra;
                // Unchecked cast. Only the first option's url is used, so an empty list throws
                // IndexOutOfBoundsException, and 0 is passed unchanged to openCastQuality.
                ArrayList<StreamOption> quality = (ArrayList<StreamOption>) option;
                ads.AdSettings.CastAdapter.openCastQuality(qualityLoadCallback.owner.outer, movie3, 0, contentItem, quality.get(0).url);

                dialog.hide();
                break;
        }
    }
}
