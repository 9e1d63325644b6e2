/*
 * Routes a dialog click to one of five playback paths chosen by the action code, then closes the
 * dialog. The four untyped fields carry whatever the chosen path expects, and onClick casts them
 * back, so the caller must pass objects whose types match the action. Action 0 is the episode
 * loader's stream dialog, 1 the library player with settings, 2 the quality list, 3 an anime
 * episode, and any other value the stream-choice callback. Each path starts playback first and
 * hides or dismisses the dialog afterwards.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.search.LibraryPresenter;
import app.vallevo.ads.AnimeFragment;
import ads.AdSettings;
import ads.StreamChoiceCallback;
import app.response.HomeData;
import model.ContentItem;
import model.Movie;
import settings.PlayerSettings;
import episodes.Episode;
import episodes.MediaLink;
import streams.StreamInfo;
import ug.AppUtils;
import streams.StreamOption;

import java.util.ArrayList;

public final class DialogClickHandler implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final Object extra;
    public final Object item;
    public final Object host;
    public final Object payload;

    /**
     * Argument order differs from field order: outer becomes host, param1 becomes payload, item
     * stays item, and param2 becomes extra.
     */
    public DialogClickHandler(Object outer, Object param1, Object item, Object param2, Dialog dialog, int action) {
        this.action = action;
        this.host = outer;
        this.payload = param1;
        this.item = item;
        this.extra = param2;
        this.dialog = dialog;
    }

    /**
     * Fixes the action at 3, so onClick takes the anime episode path with these typed arguments.
     */
    public DialogClickHandler(AnimeFragment host, Episode item, String payload, MediaLink extra, Dialog dialog) {
        this.action = 3;
        this.host = host;
        this.item = item;
        this.payload = payload;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                // Handler for stream detail dialog
                EpisodeAdapter.EpisodesLoader loader = (EpisodeAdapter.EpisodesLoader) this.host;
                String qualityLabel = (String) this.payload;
                Movie movieItem = (Movie) this.item;
                StreamInfo streamInfo = (StreamInfo) this.extra;
                AppUtils.openPlayer(loader.adapter.context, qualityLabel, movieItem, streamInfo);
                this.dialog.hide();
                break;
            }
            case 1: {
                // Handler for library player dialog (with settings)
                LibraryPresenter.LibraryHolder holder = (LibraryPresenter.LibraryHolder) this.host;
                String qualityLabel = (String) this.payload;
                Movie movieItem = (Movie) this.item;
                LibraryPresenter presenter = holder.presenter;
                AppUtils.openPlayerWithSettings(presenter.context, qualityLabel, movieItem, presenter.playerSettings);
                this.dialog.hide();
                break;
            }
            case 2: {
                // Handler for quality selection dialog
                LibraryPresenter.LibraryHolder.StreamFragmentFetcher fetcher = (LibraryPresenter.LibraryHolder.StreamFragmentFetcher) this.host;
                ArrayList<StreamOption> options = (ArrayList<StreamOption>) this.payload;
                Movie movieItem = (Movie) this.item;
                StreamInfo streamInfo = (StreamInfo) this.extra;
                Context ctx = fetcher.holder.presenter.context;
                // Always plays the first option; an empty list throws IndexOutOfBoundsException
                // before the dialog is hidden.
                String qualityUrl = options.get(0).link;
                PlayerSettings settings = fetcher.holder.presenter.playerSettings;
                AppUtils.openPlayer(ctx, qualityUrl, movieItem, streamInfo);
                this.dialog.hide();
                break;
            }
            case 3: {
                // Handler for anime episode player dialog
                ((AnimeFragment) this.host).playEpisode((Episode) this.item, (String) this.payload, (MediaLink) this.extra);
                // This branch dismisses the dialog, which removes it, while the other branches
                // only hide theirs.
                this.dialog.dismiss();
                break;
            }
            // Any action outside 0 to 3 lands here, so a wrong action code shows up as a
            // ClassCastException on the host cast.
            default: {
                // Handler for stream choice from ads
                StreamChoiceCallback choiceCallback = (StreamChoiceCallback) this.host;
                HomeData homeData = (HomeData) this.payload;
                ContentItem contentItem = (ContentItem) this.item;
                ArrayList<StreamOption> streamOptions = (ArrayList<StreamOption>) this.extra;
                // Passes index 0 and the first option's link; an empty list throws before the
                // dialog closes.
                AdSettings.CastAdapter.selectStream((AdSettings.CastAdapter) choiceCallback.owner.streamHandler, homeData, contentItem, 0, streamOptions.get(0).link);
                this.dialog.hide();
                break;
            }
        }
    }
}
