/*
 * Handles a click on one choice in a player or quality sheet. Here position indexes the link list
 * of the first episode, and mode picks the action: launch a fixed external player package, open
 * the internal player for a library item, or open an external stream for a cast item. Owner and
 * source are cast per mode, so a mismatched mode throws ClassCastException.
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

import app.response.HomeData;
import app.search.LibraryPresenter;
import ads.AdSettings;
import settings.PlayerSettings;
import ug.AppUtils;
import episodes.Episode;
import model.Movie;

public final class ButtonClickListener implements View.OnClickListener {

    // Selects which of the bundled click handlers runs
    public final int mode;
    public final Object owner;
    public final Object source;
    public final int position;
    public final Dialog dialog;

    public ButtonClickListener(Object owner, Object source, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.source = source;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View p1) {
        switch (mode) {
            case 0:

                AnimeDetailsActivity.VlcLauncher launcher = (AnimeDetailsActivity.VlcLauncher) owner;
                HomeData data = (HomeData) source;

                // Mode 0: sends the first episode's link at position to one player package, with
                // that episode's title and poster. A position outside the link list throws
                // IndexOutOfBoundsException before any intent is sent.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(data.getEpisodes().get(0).getLinks().get(position).getUrl()), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", data.getEpisodes().get(0).getTitle());
                intent.putExtra("poster", data.getEpisodes().get(0).getPoster());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity activity = launcher.activity;
                // The empty bundle is handed to the helper along with the activity's settings and
                // the User-Agent key. It is then attached under both the platform headers key and
                // a plain headers key.
                androidx.lifecycle.q_2.e(activity.settings, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // Hides the dialog only when the player starts. A missing package opens its store
                // page and leaves the dialog up.
                try {
                    activity.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent intentB = new Intent(Intent.ACTION_VIEW);
                    intentB.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    AppUtils.openStorePage(activity, intentB);
                }
                break;
            case 1:
                // Mode 1: uses the first episode of the first category and picks its link by
                // position.
                LibraryPresenter.LibraryHolder holder = (LibraryPresenter.LibraryHolder) owner;
                Movie item = (Movie) source;


                LibraryPresenter libraryPresenter = holder.presenter;
                Context context = libraryPresenter.context;
                String adUrl = item.getCategories().get(0).getEpisodes().get(0).getLinks().get(position).getUrl();
                AppUtils.openPlayer(context, adUrl, item.getCategories().get(0).getEpisodes().get(0), libraryPresenter.settings);
                dialog.hide();
                break;
            default:

                // Default: the cast adapter is reached by casting the callback owner's
                // streamHandler field, and it supplies the context and player settings.
                AdSettings.CastAdapter.QualityCallbackOwner qualityCallback = (AdSettings.CastAdapter.QualityCallbackOwner) owner;
                HomeData item2 = (HomeData) source;

                AdSettings.CastAdapter castAdapter = (AdSettings.CastAdapter) qualityCallback.streamHandler;
                Context context2 = castAdapter.adSettings.context;
                Episode episode = item2.getEpisodes().get(0);
                String adUrl2 = episode.getLinks().get(position).getUrl();
                AdSettings adSettings = castAdapter.adSettings;
                PlayerSettings playerSettings2 = adSettings.playerSettings;
                AppUtils.openExternalStream(context2, adUrl2, episode, playerSettings2);
                dialog.hide();
                break;
        }
    }
}
