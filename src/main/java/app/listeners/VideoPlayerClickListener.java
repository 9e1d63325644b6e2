/*
 * Opens a video from a dialog, picking the link at the index given at construction. Case 0 sends
 * the chosen link of the first episode to one external player package with a User-Agent header
 * bundle. Case 1 sends a server URL and title to another package with Referer and User-Agent
 * headers, and both cases fall back to the package's store page when no activity handles the
 * intent. The default case opens the first episode's chosen link through
 * AppUtils.openEpisodeExternal.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.animes.AnimeDialogHost;

import app.response.HomeData;
import model.ContentItem;
import ug.AppUtils;
import streams.StreamOption;

import java.util.ArrayList;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object host;
    public final Object items;
    /**
     * Position in the links or servers list. It is not range-checked, so an out-of-range value
     * throws IndexOutOfBoundsException.
     */
    public final int index;
    /**
     * Typed as Object because case 1 passes a ContentItem here, while the other cases pass a
     * Dialog.
     */
    public final Object dialog;

    public VideoPlayerClickListener(int index, int actionId, Object host, Object items, Object dialog) {
        this.actionId = actionId;
        this.host = host;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0:
                AnimeDetailsActivity.ExternalPlayerHandler externalPlayer = (AnimeDetailsActivity.ExternalPlayerHandler) host;
                HomeData homeData2 = (HomeData) items;
                Dialog dialog4 = (Dialog) dialog;
                Intent mxIntent = new Intent("android.intent.action.VIEW");
                mxIntent.setDataAndType(Uri.parse(homeData2.getEpisodes().get(0).getLinks().get(index).getUrl()), "video/*");
                // setPackage restricts the intent to one app; if that app is missing,
                // startActivity throws ActivityNotFoundException, which leads to the store
                // fallback below.
                mxIntent.setPackage("com.mxtech.videoplayer.ad");
                mxIntent.putExtra("title", homeData2.getEpisodes().get(0).getName());
                mxIntent.putExtra("poster", homeData2.getEpisodes().get(0).getPosterPath());
                Bundle mxHeaders = new Bundle();
                AnimeDetailsActivity activity = externalPlayer.activity;
                androidx.lifecycle.q_2.e(activity.settingsManager, mxHeaders, "User-Agent");
                // The same header bundle is attached under two extra keys.
                mxIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", mxHeaders);
                mxIntent.putExtra("headers", mxHeaders);
                mxIntent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(mxIntent);
                    // The dialog is hidden only after a successful launch; when the player is
                    // missing it stays open while the store page opens.
                    dialog4.hide();
                } catch (ActivityNotFoundException e) {
                    // Player not installed: open its store page
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    AppUtils.openStorePage(activity, storeIntent);
                }
                break;
            case 1:
                AnimeDialogHost animeDialogHost = (AnimeDialogHost) host;
                ArrayList<StreamOption> servers = (ArrayList<StreamOption>) items;
                ContentItem movie = (ContentItem) dialog;
                Intent webVideoIntent = new Intent("android.intent.action.VIEW");
                webVideoIntent.setDataAndType(Uri.parse(servers.get(index).url), "video/*");
                webVideoIntent.setPackage("com.instantbits.cast.webvideo");
                webVideoIntent.putExtra("title", movie.getTitle());
                Bundle webVideoHeaders = androidx.appcompat.widget.d_2.e(webVideoIntent, "poster", movie.getPosterPath());
                AnimeDetailsActivity.ExternalPlayerHandler handler = animeDialogHost.handler;
                androidx.lifecycle.q_2.e(handler.activity.settingsManager, webVideoHeaders, "Referer");
                AnimeDetailsActivity detailsActivity = handler.activity;
                // User-Agent is added directly from settingsManager after the Referer entry, so
                // the bundle carries both headers.
                webVideoHeaders.putString("User-Agent", detailsActivity.settingsManager.get().getUserAgent());
                webVideoIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", webVideoHeaders);
                webVideoIntent.putExtra("headers", webVideoHeaders);
                webVideoIntent.putExtra("secure_uri", true);
                try {
                    // This branch holds no dialog, so nothing is hidden whichever way the launch
                    // goes.
                    detailsActivity.startActivity(webVideoIntent);
                } catch (ActivityNotFoundException e) {
                    // Player not installed: open its store page
                    Intent webStoreIntent = new Intent("android.intent.action.VIEW");
                    webStoreIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    AppUtils.openStorePage(detailsActivity, webStoreIntent);
                }

                break;
            default:
                ads.StreamHandler.QualityCallbackOwner holder2 = (ads.StreamHandler.QualityCallbackOwner) host;
                HomeData homeData3 = (HomeData) items;
                Dialog dialog2 = (Dialog) dialog;
                // Unlike the two intent branches, this one hands the chosen link and the first
                // episode to AppUtils, with the activity and config reached through two outer
                // references.
                AppUtils.openEpisodeExternal(holder2.outer.outer.activity,
                        homeData3.getEpisodes().get(0).getLinks().get(index).getUrl(),
                        homeData3.getEpisodes().get(0),
                        holder2.outer.outer.appConfig);
                dialog2.hide();
                break;
        }
    }
}
