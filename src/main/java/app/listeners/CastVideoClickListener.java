/*
 * Turns a click into one of three playback actions, chosen by the type field and using the index
 * plus three untyped objects fixed at construction. Type 0 sends the URL of a chosen video file to
 * an external casting app through a VIEW intent that carries the title, poster and HTTP headers.
 * Type 1 and every other value play the indexed stream of a movie through AppUtils.playVideo and
 * then hide the dialog that offered the choice. The constructor casts nothing, so if the type and
 * the objects passed in don't match, the ClassCastException appears only when the view is clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.animes.AnimeDetailsRef;

import app.extractor.VideoFile;
import model.ContentItem;
import model.Movie;
import app.streams.StreamVideo;
import app.ui.handlers.EpisodeAdapter;
import ads.AdSettings;
import ug.AppUtils;

import java.util.ArrayList;

public final class CastVideoClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int type;
    /**
     * Position in the list of video files for type 0, and in the movie's videos for other types.
     * It is never range-checked, so an out-of-range value throws IndexOutOfBoundsException on
     * click.
     */
    public final int index;
    /**
     * Its class depends on type: the details reference for 0, an episodes loader for 1, and a
     * download observer for any other value.
     */
    public final Object listener;
    public final Object param1;
    public final Object param2;

    public CastVideoClickListener(int index, int type, Object listener, Object param1, Object param2) {
        this.type = type;
        this.listener = listener;
        this.param1 = param1;
        this.index = index;
        this.param2 = param2;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied into locals once, and each case casts them to the classes it
        // expects.
        int type = this.type;
        int index = this.index;
        Object param2 = this.param2;
        Object param1 = this.param1;
        Object listener = this.listener;
        switch (type) {
            case 0:
                {
                    AnimeDetailsRef detailsRef = (AnimeDetailsRef) listener;
                    ArrayList list = (ArrayList) param1;
                    ContentItem item = (ContentItem) param2;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(((VideoFile) list.get(index)).url), "video/*");
                    intent.setPackage("com.instantbits.cast.webvideo");
                    intent.putExtra("title", item.getTitle());
                    // The Bundle returned here becomes the header map: Referer and User-Agent are
                    // put into it before it is attached to the intent.
                    Bundle bundle = androidx.appcompat.widget.d_2.e(intent, "poster", item.getPosterPath());
                    AnimeDetailsActivity.StreamCallback streamCallback = detailsRef.streamCallback;
                    androidx.lifecycle.q_2.e(streamCallback.val$e.settingsManager, bundle, "Referer");
                    AnimeDetailsActivity activity = streamCallback.val$e;
                    bundle.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    // The same bundle goes under both the platform header extra and a plain
                    // "headers" key, so a receiver that reads either name gets Referer and
                    // User-Agent.
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);
                    try {
                        // startActivity throws ActivityNotFoundException when no installed
                        // activity matches the package set above, and the catch below sends the
                        // user to a market: URI instead.
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Cast app is not installed: open its store page instead
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        AppUtils.openStorePage(activity, marketIntent);
                    }
                    return;
                }
            case 1:
                {
                    EpisodeAdapter.EpisodesLoader viewHolder = (EpisodeAdapter.EpisodesLoader) listener;
                    Movie movie = (Movie) param1;
                    Dialog dialog = (Dialog) param2;
                    EpisodeAdapter adapter = viewHolder.this$0;
                    Context context = adapter.context;
                    String link = ((StreamVideo) movie.getVideos().get(index)).getLink();
                    AppUtils.playVideo(context, movie, adapter.settingsManager, link);
                    // The dialog is hidden only after playback has been requested; if playVideo
                    // throws, the dialog stays on screen.
                    dialog.hide();
                    return;
                }
            default:
                {
                    // Every type other than 0 and 1 lands here, for example 2 or -1. The steps
                    // match type 1, but context and settings are reached through the observer's
                    // adapter.
                    AdSettings.CastAdapter.EpisodeDownloadObserver responseCallback =
                            (AdSettings.CastAdapter.EpisodeDownloadObserver) listener;
                    Movie movie = (Movie) param1;
                    Dialog dialog = (Dialog) param2;
                    AdSettings.CastAdapter viewHolder = responseCallback.adapter;
                    Context context = viewHolder.this$0.context;
                    String link = ((StreamVideo) movie.getVideos().get(index)).getLink();
                    AppUtils.playVideo(context, movie, viewHolder.this$0.settingsManager, link);
                    dialog.hide();
                    return;
                }
        }
    }
}
