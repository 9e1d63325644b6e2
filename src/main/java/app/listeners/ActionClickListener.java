/*
 * Handles a tap on one entry of a stream-choice dialog by sending the chosen stream to a playback
 * path picked by an action code. The constructor stores a callback target, a content source, an
 * items object, a position and the dialog. onClick casts target, source and items to the types its
 * case expects, reads the URL at the position, and hands it to that target or to an AppUtils
 * helper. Action 0 instead launches an external player app through an intent. All fields are
 * final, so one instance always performs the same action.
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

import ads.AdSettings;
import ads.CastQualityLoadCallback;
import ads.CastSourceLoadCallback;
import ads.QualityPickerCallback;
import episodes.Episode;
import media.MediaItem2;
import episodes.MediaLink;
import filelink.api.QualityFetcher;
import app.ui.handlers.EpisodeListFragment;
import app.ui.handlers.QualityDialogListener;
import app.ui.handlers.QualitySelectListener;
import app.ui.handlers.QualitySelectionCallback2;
import model.ContentItem;
import model.Movie;
import app.response.HomeData;
import seasons.Season;
import streams.StreamOption;
import ug.AppUtils;
import streams.StreamInfo;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Callback object, cast per action; a target whose type does not match the action code fails
     * with ClassCastException on click.
     */
    public final Object target;
    /**
     * Index into items for most actions; for action 1 it indexes the episode's links, and for
     * action 6 the movie's videos.
     */
    public final int position;
    public final Object source;
    /**
     * Usually a list of StreamOption entries; for action 6 it is a Movie whose videos list is
     * indexed instead.
     */
    public final Object items;
    /**
     * Selects the branch in onClick: 0 to 8 have their own cases, and any other value runs the
     * default branch.
     */
    public final int action;
    public final Dialog dialog;

    /**
     * The parameter order here is position, action, dialog, target, source, items; the typed
     * source and items still go through the same casts in onClick.
     */
    public ActionClickListener(int position, int action, Dialog dialog, Object target, MediaItem2 source, ArrayList items) {
        this.action = action;

        this.target = target;
        this.source = source;

        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Successful branches other than 7 and the default call hide(), not dismiss(). This leaves
        // the dialog attached to its window instead of removing it.
        switch (this.action) {
            // Builds a VIEW intent for the chosen URL with a video MIME type and pins it to a
            // single app package, so only that app can receive it.
            case 0:
                AnimeDetailsRef _this = (AnimeDetailsRef) this.target;
                ArrayList options0 = (ArrayList) this.items;
                ContentItem movie0 = (ContentItem) this.source;

                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((StreamOption) options0.get(position)).url), "video/*");

                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", movie0.getTitle());
                Bundle extras = androidx.appcompat.widget.d_2.e(intent, "poster", movie0.getPoster());
                AnimeDetailsActivity activity = _this.owner.activity;
                androidx.lifecycle.q_2.e(activity.settings, extras, "User-Agent");
                // The same extras Bundle is attached under both the platform HTTP headers key and
                // a plain headers key, so either lookup finds it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                intent.putExtra("headers", extras);
                intent.putExtra("secure_uri", true);
                // If the pinned package is not installed, startActivity throws
                // ActivityNotFoundException; the catch opens the store page for that package, and
                // the dialog stays shown because hide() is reached only on success.
                try {
                    activity.startActivity(intent);
                    this.dialog.hide();
                } catch (ActivityNotFoundException e3) {

                    Intent marketintent = new Intent("android.intent.action.VIEW");
                    marketintent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    AppUtils.openStorePage(activity, marketintent);
                }
                break;
            case 1:
                QualitySelectCallback _this0 = (QualitySelectCallback) this.target;
                Episode episode = (Episode) this.source;
                ArrayList options = (ArrayList) this.items;
                // Quality always comes from the first option, while position picks which of the
                // episode's links is played; with position 2, the third link is paired with option
                // 0's URL.
                String quality = ((StreamOption) options.get(0)).url;
                MediaLink link = (MediaLink) episode.getLinks().get(this.position);
                _this0.holder.openInternalPlayer(this.position, episode, link, quality);
                this.dialog.hide();
                break;
            case 2:
                QualitySelectionCallback2 _this10 = (QualitySelectionCallback2) this.target;
                ArrayList options10 = (ArrayList) this.items;
                MediaItem2 item = (MediaItem2) this.source;
                AppUtils.streamMediaItem(_this10.owner.outer.context, ((StreamOption) options10.get(this.position)).url, item, _this10.owner.outer.adConfig);
                this.dialog.hide();
                break;
            case 3:
                QualitySelectListener this13 = (QualitySelectListener) this.target;
                MediaItem2 itemd = (MediaItem2) this.source;
                ArrayList optionsd = (ArrayList) this.items;

                String d = ((StreamOption) optionsd.get(position)).url;
                this13.callback.playDirect(0, itemd, d);
                this.dialog.hide();
                break;
            case 4:
                app.ui.handlers.EpisodeQualityCallback _this5 = (app.ui.handlers.EpisodeQualityCallback) this.target;
                ArrayList options5 = (ArrayList) this.items;
                Movie movie5 = (Movie) this.source;
                // Always plays the first episode of the first season, so the movie needs at least
                // one season holding at least one episode.
                AppUtils.streamEpisode(_this5.loader.outer.context, ((StreamOption) options5.get(this.position)).url, (Episode) ((Season) movie5.getSeasons().get(0)).getEpisodes().get(0), _this5.loader.outer.settings);
                this.dialog.hide();
                break;
            case 5:
                QualityDialogListener _this9 = (QualityDialogListener) this.target;
                MediaItem2 item9 = (MediaItem2) this.source;
                ArrayList options9 = (ArrayList) this.items;
                String quality9 = ((StreamOption) options9.get(this.position)).url;
                _this9.parent.callback.playDirect(0, item9, quality9);
                this.dialog.hide();
                break;
            case 6:
                AdSettings.CastAdapter.EpisodeDownloadObserver _this6 = (AdSettings.CastAdapter.EpisodeDownloadObserver) this.target;
                // Here items is a Movie, not a list; the stream URL comes from the video at
                // position in its videos list.
                Movie movie6 = (Movie) this.items;
                ContentItem content6 = (ContentItem) this.source;
                String link6 = ((StreamInfo) movie6.getVideos().get(this.position)).getLink();
                AdSettings.CastAdapter.startStream(_this6.outer, movie6, this.position, content6, link6);
                this.dialog.hide();
                break;
            case 7:
                QualityPickerCallback _this1 = (QualityPickerCallback) this.target;
                ArrayList options1 = (ArrayList) this.items;
                Movie movie = (Movie) this.source;
                Context context = _this1.parentHost.outer.outer.context;
                String quality1 = ((StreamOption) options1.get(this.position)).url;
                AppUtils.streamMovie(context, movie, _this1.parentHost.outer.outer.settings, quality1);
                this.dialog.dismiss();
                break;
            case 8:
                CastQualityLoadCallback this16 = (CastQualityLoadCallback) this.target;
                ArrayList options2 = (ArrayList) this.items;
                Movie movie1 = (Movie) this.source;
                String quality16 = ((StreamOption) options2.get(this.position)).url;
                StreamInfo firstVideo = (StreamInfo) movie1.getVideos().get(0);
                AppUtils.playMovieLink(this16.owner.outer.outer.context, quality16, movie1, this16.owner.outer.outer.settings);
                this.dialog.hide();
                break;
            // Reached for any action outside 0 to 8, for example 9 or -1; it plays the first
            // episode of the HomeData source, which must therefore hold at least one episode.
            default:
                CastSourceLoadCallback this15 = (CastSourceLoadCallback) this.target;
                ArrayList options3 = (ArrayList) this.items;
                HomeData tvSeries = (HomeData) this.source;
                AppUtils.playEpisodeLink(this15.owner.outer.outer.context, ((StreamOption) options3.get(this.position)).url, (Episode) tvSeries.getEpisodes().get(0), this15.owner.outer.outer.settings);
                this.dialog.dismiss();
                break;
        }
    }


    /**
     * Fixes the action at 1, so a click pairs the episode's link at position with the first
     * option's URL.
     */
    public ActionClickListener(QualitySelectCallback _this, Episode episode, int position, ArrayList options, Dialog popup) {
        super();
        this.action = 1;

        this.target = _this;
        this.source = episode;
        this.position = position;
        this.items = options;
        this.dialog = popup;
    }

    /**
     * Generic form that takes the action explicitly; items comes before position and source in the
     * argument order.
     */
    public ActionClickListener(Object target, Object items, int position, Object source, Dialog dialog, int action) {
        super();
        this.action = action;
        this.target = target;
        this.items = items;
        this.position = position;
        this.source = source;
        this.dialog = dialog;
    }


}
