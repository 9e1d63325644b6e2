/*
 * One click listener serves many stream, quality and subscribe pickers, and the integer kind set
 * at construction decides how the untyped owner, item and extra fields are cast and which path
 * runs. Most branches pick an entry by position from a list of stream options, episode links or
 * stream infos, hand its URL to a player helper or to the owner, and then close the dialog. The
 * three constructors differ only in parameter order. Callers must pair each kind with matching
 * object types, because a mismatch only shows up as a ClassCastException at click time.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.response.HomeData;
import app.search.LibraryPresenter;

import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.vallevo.SerieQualityFallbackCallback;
import com.selsania.ui.streaming.StreamingetailsActivity;

import ads.CastQualityLoadCallback;
import ads.CastSourceLoadCallback;

import categories.Category;

import model.ContentItem;
import model.Movie;

import filelink.api.QualityFetcher;

import settings.PlayerSettings;

import episodes.Episode;
import media.MediaItem2;
import episodes.MediaLink;

import streams.StreamInfo;

import ug.AppUtils;

import streams.StreamOption;

import java.util.ArrayList;

public final class DialogClickListener3 implements View.OnClickListener {
    /**
     * Kinds 0 to 9 each have their own case; any other value falls to the default cast-source
     * branch.
     */
    public final int kind;
    /**
     * The callback, adapter or activity that the chosen branch calls into; its runtime type must
     * match kind.
     */
    public final Object owner;
    public final Object extra;
    /**
     * Index into whichever list the branch reads, so it must be below that list's size or the
     * click throws before the dialog closes.
     */
    public final int position;
    public final Object item;
    public final Dialog dialog;

    /**
     * Stores the quality listener as owner, the list as extra and the media item as item, which
     * suits kinds that read extra as a list of StreamOption and item as MediaItem2, such as 1 and
     * 4.
     */
    public DialogClickListener3(int position, int kind, Dialog dialog, QualityFetcher.QualityListener qualityListener, MediaItem2 mediaItem2, ArrayList arrayList) {
        this.kind = kind;
        this.owner = qualityListener;
        this.extra = arrayList;
        this.position = position;
        this.item = mediaItem2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        int position = this.position;
        Object extra = this.extra;
        Object item = this.item;
        Object owner = this.owner;
        // Each branch closes the dialog only after its action returns, so a branch that throws
        // leaves the dialog on screen.
        switch (kind) {
            case 0:
                StreamClickHandler streamClickHandler = (StreamClickHandler) owner;
                streamClickHandler.getClass();
                // Only the first episode of the home data is read, and position indexes that
                // episode's links.
                String linkUrl = ((MediaLink) ((Episode) ((HomeData) extra).getEpisodes().get(0)).getLinks().get(position)).getUrl();
                // Kind 0 hands the chosen link URL and the item to the ads callback's static
                // helper, which takes over playback.
                AdsController.AdsCallback.showInterstitialThenPlay(streamClickHandler.owner, (MediaItem2) item, linkUrl);
                dialog.hide();
                return;
            case 1:
                QualitySelectListener qualitySelectListener = (QualitySelectListener) owner;
                AppUtils.openStream(qualitySelectListener.callback.outer.context, ((StreamOption) ((ArrayList) extra).get(position)).url, (MediaItem2) item, qualitySelectListener.callback.outer.adConfig);
                dialog.hide();
                return;
            case 2:
                EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback episodeSelectCallback = (EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback) owner;
                EpisodeAdapter.EpisodesLoader episodesLoader = episodeSelectCallback.parent;
                // Kind 2 reads the option list from item rather than extra and plays it as the
                // first episode of the movie's first category, so the movie needs a category that
                // has an episode.
                AppUtils.playEpisode(episodesLoader.outer.context, ((StreamOption) ((ArrayList) item).get(position)).url, (Episode) ((Category) ((Movie) extra).getCategories().get(0)).getEpisodes().get(0), episodesLoader.outer.settings);
                dialog.hide();
                return;
            case 3:
                ((EpisodeListFragment.EpisodeListAdapter) owner).showSubscribeDialog(position, (MediaItem2) item, (String) extra);
                dialog.hide();
                return;
            case 4:
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) owner;
                AppUtils.openStream(qualitySelectionCallback.adapter.outer.context, ((StreamOption) ((ArrayList) extra).get(position)).url, (MediaItem2) item, qualitySelectionCallback.adapter.outer.settings);
                dialog.hide();
                return;
            case 5:
                LibraryPresenter.LibraryHolder libraryHolder = (LibraryPresenter.LibraryHolder) owner;
                Movie movie = (Movie) item;
                // Kind 5 indexes the movie's own stream info list with position, while extra
                // supplies a separate StreamInfo for the helper.
                AppUtils.openWithStreamInfo(libraryHolder.outer.context, ((StreamInfo) movie.getStreamInfos().get(position)).getUrl(), movie, (StreamInfo) extra);
                dialog.hide();
                return;
            case 6:
                LibraryPresenter.LibraryHolder.LibraryItemDialogHandler linkSelectCallback = (LibraryPresenter.LibraryHolder.LibraryItemDialogHandler) owner;
                Movie selectedMovie = (Movie) item;
                linkSelectCallback.getClass();
                String optionUrl = ((StreamOption) ((ArrayList) extra).get(position)).url;
                String link = selectedMovie.getLink();
                // Kind 6 gives the subscribe dialog both the chosen option URL and the movie's own
                // link.
                linkSelectCallback.holder.showSubscribeDialog(selectedMovie, optionUrl, link);
                dialog.hide();
                return;
            case 7:
                SerieQualityFallbackCallback serieQualityFallbackCallback = (SerieQualityFallbackCallback) owner;
                ContentItem contentItem = (ContentItem) extra;
                serieQualityFallbackCallback.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((StreamOption) ((ArrayList) item).get(position)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", contentItem.getTitle());
                Bundle headers = androidx.appcompat.widget.d_2.e(intent, "poster", contentItem.getPoster());
                ValleVoActivity valleVoActivity = serieQualityFallbackCallback.host.activity;
                androidx.lifecycle.q_2.e(valleVoActivity.userAgent, headers, "User-Agent");
                // The same headers bundle is attached under the standard Android HTTP headers key
                // and a plain "headers" key, so a player reading either key gets the same values.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    valleVoActivity.startActivity(intent);
                    // The dialog is hidden only after the activity starts; if it fails, the picker
                    // stays open behind the store page.
                    dialog.hide();
                } catch (ActivityNotFoundException unused) {
                    // MX Player is not installed, open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    // If no app on the device handles the market scheme, the user is told.
                    AppUtils.openStorePage(valleVoActivity, intent2);
                }
                return;
            case 8:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) owner;
                // Kind 8 hands position, the movie and extra as a String to the activity's
                // playStream.
                streamingetailsActivity.playStream(position, (Movie) item, (String) extra);
                dialog.hide();
                return;
            case 9:
                CastQualityLoadCallback castQualityLoadCallback = (CastQualityLoadCallback) owner;
                Movie castMovie = (Movie) extra;
                Context context = castQualityLoadCallback.owner.parent.outer.context;
                String castUrl = ((StreamOption) ((ArrayList) item).get(position)).url;
                PlayerSettings settings = castQualityLoadCallback.owner.parent.outer.settings;
                // Kind 9 opens the chosen option URL together with the movie's first stream info,
                // so that list must not be empty.
                AppUtils.openWithStreamInfo(context, castUrl, castMovie, (StreamInfo) castMovie.getStreamInfos().get(0));
                dialog.hide();
                return;
            default:
                CastSourceLoadCallback castSourceLoadCallback = (CastSourceLoadCallback) owner;
                AppUtils.openEpisodeLink(castSourceLoadCallback.owner.parent.outer.context, ((StreamOption) ((ArrayList) item).get(position)).url, (Episode) ((HomeData) extra).getEpisodes().get(0), castSourceLoadCallback.owner.parent.outer.settings);
                // Unlike the other branches, the default branch dismisses the dialog rather than
                // hiding it.
                dialog.dismiss();
                return;
        }
    }

    /**
     * The parcelable is stored as item, so this form suits kinds that cast item to a Parcelable
     * model such as Movie or MediaItem2.
     */
    public DialogClickListener3(Object owner, Parcelable parcelable, Object extra, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = parcelable;
        this.extra = extra;
        this.position = position;
        this.dialog = dialog;
    }

    public DialogClickListener3(Object owner, Object item, int position, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.extra = extra;
        this.dialog = dialog;
    }
}
