/*
 * Serves as two listeners. As a DialogInterface listener it takes the tapped row index from the
 * click and dispatches on the action fixed at construction. As a View listener it plays one picked
 * stream and dismisses its sheet, using the which and dialog set by the six-argument constructor.
 * The dialog branches cover quality choices for an episode list, downloading a stream, library
 * playback from a movie's own streams, library playback from a stream list, and, for any other
 * action, opening an episode link. Each branch casts target, item and data to the types it
 * expects.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.selsania.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener3;
import app.listeners.DialogDismissClickListener2;
import app.listeners.DismissDialogClickListener;
import app.listeners.ServerChoiceClickListener;
import app.search.LibraryPresenter.LibraryHolder;
import app.search.LibraryPresenter.LibraryHolder.LibraryItemDialogHandler;
import app.vallevo.ads.AnimeFragment;
import downloads.EpisodeDownloadsAdapter;
import downloads.EpisodeListHolder;
import episodes.Episode;
import media.MediaItem2;
import episodes.MediaLink;
import filelink.api.QualityFetcher;
import helpers.EpisodeIds;
import helpers.WindowUtils;
import logging.Logger;
import model.Movie;
import streams.StreamOption;
import streams.StreamInfo;
import ug.AppConfig;
import ug.AppUtils;
import ug.DialogHelper;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener, android.view.View.OnClickListener {

    /**
     * Chooses the dialog branch: 0 to 3 have their own cases, and any other value runs the
     * AnimeFragment branch.
     */
    public final int action;
    /**
     * Typed per action: target is the owner, item the media, movie, StreamInfo or link list, and
     * data a stream list, a CastSession or an Episode.
     */
    public final Object target, item, data;
    /** The player sheet's button form (the MX Player button of a title's stream list): the picked row and its sheet. */
    public int which;
    public Dialog dialog;

    /**
     * Delegates with movie as item and streams as data, so the button form reads the stream list
     * from data. The action is stored but the button form never reads it.
     */
    public StreamOptionClickListener(EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback callback, ArrayList streams,
                                     int which, Movie movie, Dialog dialog, int action) {
        this(action, callback, movie, streams);
        this.which = which;
        this.dialog = dialog;
    }

    /** The button form: opens the picked stream of the title in an external player, then dismisses the sheet. */
    @Override
    public void onClick(android.view.View view) {
        // The button form casts target to EpisodeSelectCallback whatever action is stored, and
        // uses which and dialog, which only the six-argument constructor sets.
        EpisodeAdapter adapter = ((EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback) target).loader.adapter;
        // Plays the url of the row at which for the movie, passing the adapter's context and
        // settings manager.
        AppUtils.playLinkDirect(adapter.context, ((StreamOption) ((ArrayList) data).get(which)).url, (Movie) item,
                adapter.settingsManager);
        // The sheet is dismissed after playback has been started.
        dialog.dismiss();
    }

    /**
     * Stores the four values as given; the caller must match their runtime types to the action.
     */
    public StreamOptionClickListener(int action,Object target, Object item,Object data) {
        this.action = action;
        this.target = target;
        this.item = item;
        this.data = data;

    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                QualitySelectionCallback listener = (QualitySelectionCallback) target;
                MediaItem2 movie = (MediaItem2) item;
                ArrayList<StreamOption> streams = (ArrayList<StreamOption>) data;

                // A missing shared cast context leaves the session null, so the stream plays
                // locally as in case 3.
                CastContext castContext = CastContext.getSharedInstance();
                CastSession castSession = castContext != null ? castContext.getSessionManager().getCurrentCastSession() : null;
                // Only a connected session casts; a null or disconnected one falls through to the
                // player-mode check.
                if (castSession != null && castSession.isConnected()) {
                    // castTo receives the session itself along with the movie and the tapped
                    // option's url.
                    EpisodeListFragment.EpisodeListAdapter.castTo(listener.adapter, movie, castSession, streams.get(which).url);
                } else {
                    // Player mode 1 opens the bottom sheet of player rows; other modes pass the
                    // url to showSubscribeDialog with a first argument of 0.
                    if (listener.adapter.fragment.settings.getSettings().getPlayerMode() == 1) {
                        final Dialog dialog1 = new Dialog(listener.adapter.fragment.context);

                        WindowManager.LayoutParams lWindowParams = com.applovin.impl.mediation.j_2.b(0,
                                com.appodeal.ads.modules.common.internal.log.a_2.f(dialog1, 1, R.layout.dialog_bottom_stream, false));
                        WindowUtils.applyLayout(dialog1, lWindowParams);
                        lWindowParams.gravity = Gravity.BOTTOM;
                        lWindowParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                        lWindowParams.height = FrameLayout.LayoutParams.MATCH_PARENT;

                        LinearLayout webcast = dialog1.findViewById(R.id.webCast);
                        LinearLayout mxFree = dialog1.findViewById(R.id.mxPlayer);
                        LinearLayout easyplex = dialog1.findViewById(R.id.easyplexPlayer);
                        LinearLayout vlc = dialog1.findViewById(R.id.vlc);

                        // The rows are looked up in a different order here but bound by id, so
                        // each listener still lands on its own row; every one carries the same
                        // streams, index, movie and sheet.
                        vlc.setOnClickListener(new ServerChoiceClickListener(listener, streams, which, movie, dialog1, 6));
                        mxFree.setOnClickListener(new DialogActionClickListener3(listener, streams, which, movie, dialog1, 5));
                        webcast.setOnClickListener(new DialogClickListener3(which, 4, dialog1, listener, movie, streams));
                        easyplex.setOnClickListener(new ActionClickListener(which, 5, dialog1, listener, movie, streams));

                        dialog1.show();
                        dialog1.getWindow().setAttributes(lWindowParams);
                        // The close button is bound after the first show() and setAttributes pair.
                        dialog1.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog1, 5));

                        dialog1.show();
                        dialog1.getWindow().setAttributes(lWindowParams);
                    } else {
                        listener.adapter.showSubscribeDialog(0, movie, streams.get(which).url);

                    }
                }
                break;
            case 1:
                // Action 1 starts a download of the tapped option's url for the StreamInfo through
                // the holder's actions, then logs the same url with no format arguments.
                EpisodeListHolder holder = (EpisodeListHolder) target;
                StreamInfo streamInfo = (StreamInfo) item;
                ArrayList<StreamOption> streaming = (ArrayList<StreamOption>) data;

                EpisodeDownloadsAdapter.EpisodeViewHolderActions.startDownload(holder.actions, streamInfo, streaming.get(which).url);
                Logger.instance.log(streaming.get(which).url, new Object[0]);
                break;
            case 2:
                // Action 2 plays one of the movie's own streams and takes its cast session from
                // data; unlike the episode loader path in DialogOptionClickListener, it leaves the
                // AppConfig poster and backdrop alone.
                LibraryHolder holder1 = (LibraryHolder) target;
                Movie movie1 = (Movie) item;
                CastSession castSession1 = (CastSession) data;
                int requestCode = LibraryHolder.requestCode;

                // Stream type 1 plays the link directly and skips the cast check.
                if (movie1.getStreams().get(which).getType() == 1) {
                    holder1.playLinkDirect(movie1.getStreams().get(which).getLink());
                } else {
                    // The session was captured at construction and may be null, in which case
                    // playback stays local.
                    if (castSession1 != null && castSession1.isConnected()) {
                        holder1.castPlayLink(movie1, movie1.getStreams().get(which).getLink());
                    } else {
                        if (holder1.presenter.settingsProvider.getSettings().getPlayerMode() == 1) {

                            String linkUrl = movie1.getStreams().get(which).getLink();
                            holder1.playWithDialog(movie1.getStreams().get(which).getTitle(), movie1, movie1.getStreams().get(which), linkUrl);
                        } else {
                            // Unlike the title-less variant used for episodes, startPlayback also
                            // gets the stream's title.
                            AppUtils.startPlayback(holder1.presenter.context, movie1, movie1.getStreams().get(which).getLink(), movie1.getStreams().get(which).getTitle(), movie1.getStreams().get(which));

                        }
                    }
                }
                break;
            case 3:
                // Action 3 looks up the Session from the presenter's context at tap time, then
                // casts, opens the player sheet or plays, in the same way as action 0.
                LibraryItemDialogHandler handler = (LibraryItemDialogHandler) target;
                Movie movie2 = (Movie) item;
                ArrayList<StreamOption> streamOptions = (ArrayList<StreamOption>) data;

                Session castSession2 = android.support.v4.media.c_2.c(handler.holder.presenter.context);
                if (castSession2 != null && castSession2.isConnected()) {
                    handler.holder.castPlay(movie2, streamOptions.get(which).url);
                } else {
                    if (handler.holder.presenter.settingsProvider.getSettings().getPlayerMode() == 1) {
                        final Dialog dialog1 = new Dialog(handler.holder.presenter.context);

                        WindowManager.LayoutParams lWindowParams = com.applovin.impl.mediation.j_2.b(0,
                                com.appodeal.ads.modules.common.internal.log.a_2.f(dialog1, 1, R.layout.dialog_bottom_stream, false));
                        WindowUtils.applyLayout(dialog1, lWindowParams);
                        lWindowParams.gravity = Gravity.BOTTOM;
                        lWindowParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                        lWindowParams.height = FrameLayout.LayoutParams.MATCH_PARENT;

                        LinearLayout webcast = dialog1.findViewById(R.id.webCast);
                        LinearLayout mxFree = dialog1.findViewById(R.id.mxPlayer);
                        LinearLayout easyplex = dialog1.findViewById(R.id.easyplexPlayer);
                        LinearLayout vlc = dialog1.findViewById(R.id.vlc);

                        // Each row's listener carries the handler, the stream options, the tapped
                        // index, the Movie and the sheet.
                        vlc.setOnClickListener(new ActionClickListener3(handler, streamOptions, which, movie2, dialog1, 7));
                        mxFree.setOnClickListener(new ServerChoiceClickListener(handler, streamOptions, which, movie2, dialog1, 8));
                        webcast.setOnClickListener(new DialogActionClickListener3(handler, streamOptions, which, movie2, dialog1, 6));
                        easyplex.setOnClickListener(new DialogClickListener3(handler, movie2, streamOptions, which, dialog1, 6));

                        dialog1.show();
                        dialog1.getWindow().setAttributes(lWindowParams);
                        dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog1, 14));

                        dialog1.show();
                        dialog1.getWindow().setAttributes(lWindowParams);
                    } else {
                        // Without the sheet, playLink gets the url along with the movie's media
                        // key.
                        handler.holder.playLink(movie2, streamOptions.get(which).url, movie2.getMediaKey());
                    }
                }
                break;
            default:
                // Reached for any action other than 0 to 3. Here item holds the link list and data
                // holds the episode.
                AnimeFragment fragment = (AnimeFragment) target;
                List<MediaLink> albumLink1 = (List<MediaLink>) item;
                Episode episode1 = (Episode) data;

                // Type 1 links show a no-stream-download dialog; every other type goes on to the
                // link-mode routing.
                if (albumLink1.get(which).getType() != 1) {
                    // Link mode 1 and the other modes follow the same steps and differ only in the
                    // quality owner (QualityDialogOwner or QualityDialogOwner2) and the final call
                    // (playWithAds or playStream).
                    if (fragment.settings.getSettings().getLinkMode() == 1) {

                        // External flag 1 opens the url through an ACTION_VIEW intent, so whatever
                        // app handles that url takes it instead of a player here.
                        if (albumLink1.get(which).getExternalFlag() == 1) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(albumLink1.get(which).getUrl()));
                            fragment.context.startActivity(browserIntent);

                        } else {
                            if (albumLink1.get(which).getFileFlag() == 1) {
                                // Each tap puts a fresh QualityFetcher on the fragment, replacing
                                // any earlier one.
                                fragment.qualityFetcher = new QualityFetcher(fragment.context);

                                // Headers are rebuilt only when an auth token exists and the
                                // settings check returns false; otherwise the static headers keep
                                // whatever value they last held.
                                if (fragment.settings.getSettings().getAuthToken() != null) {
                                    if (!android.support.v4.media.a_2.p(fragment.settings)) {
                                        QualityFetcher.headers = EpisodeIds.buildHeaders(fragment.settings, fragment.qualityFetcher);
                                    }
                                }

                                // token and headers are static, so they are set before fetch and
                                // are shared by every QualityFetcher.
                                QualityFetcher.token = AppConfig.baseUrl;
                                // The listener is set before fetch, so the result reaches an owner
                                // holding the episode, the link list and the tapped index.
                                fragment.qualityFetcher.listener = new AnimeFragment.QualityDialogOwner(fragment, episode1, albumLink1, which);
                                fragment.qualityFetcher.fetch(albumLink1.get(which).getUrl());


                            } else {

                                // A link without the file flag plays its url with ads, along with
                                // the episode and the link.
                                fragment.playWithAds(episode1, albumLink1.get(which).getUrl(), albumLink1.get(which));
                            }
                        }
                    } else {
                        if (albumLink1.get(which).getExternalFlag() == 1) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(albumLink1.get(which).getUrl()));
                            fragment.context.startActivity(browserIntent);

                        } else {
                            if (albumLink1.get(which).getFileFlag() == 1) {
                                // Same steps as the link-mode-1 path, but the result goes to
                                // QualityDialogOwner2.
                                fragment.qualityFetcher = new QualityFetcher(fragment.context);

                                if (fragment.settings.getSettings().getAuthToken() != null) {
                                    if (!android.support.v4.media.a_2.p(fragment.settings)) {
                                        QualityFetcher.headers = EpisodeIds.buildHeaders(fragment.settings, fragment.qualityFetcher);
                                    }
                                }

                                QualityFetcher.token = AppConfig.baseUrl;
                                fragment.qualityFetcher.listener = new AnimeFragment.QualityDialogOwner2(fragment, episode1, albumLink1, which);
                                fragment.qualityFetcher.fetch(albumLink1.get(which).getUrl());

                            } else {

                                // A link without the file flag plays through playStream, with no
                                // ads step.
                                fragment.playStream(episode1, albumLink1.get(which).getUrl(), albumLink1.get(which));
                            }
                        }
                    }
                } else {
                    // The message shown is the about_no_stream_download string.
                    DialogHelper.showNoDownloadDialog(fragment.context, fragment.context.getString(R.string.about_no_stream_download));
                }
                break;
        }
    }
}
