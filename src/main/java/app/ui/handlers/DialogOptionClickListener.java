/*
 * Handles a tap on one row of a stream or link list dialog, where `which` is the tapped index, by
 * switching on the integer action fixed at construction. Each branch casts the untyped fields
 * owner, extra and streams to the types it expects, so whoever builds the listener must pair the
 * action code with matching objects or the casts throw ClassCastException. Actions 0, 2 and 3
 * first look for a connected cast session and cast the stream if one is found. Otherwise they, and
 * the default branch, read the player mode setting: mode 1 opens a bottom sheet of player rows
 * bound to the same list and index, and any other mode plays at once. Action 1 instead routes by
 * the link's type and file flag.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.selsania.R;
import com.selsania.ui.player.activities.EmbedActivity;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.listeners.ActionClickListener3;
import app.listeners.DialogActionClickListener;
import app.listeners.DismissActionListener;
import app.listeners.DismissClickListener2;
import app.listeners.ServerChoiceClickListener;
import app.response.HomeData;
import app.search.LibraryPresenter.LibraryHolder.LibraryItemMenuHandler;
import app.vallevo.ads.StreamOptionsCallback;
import media.MediaItem2;
import helpers.WindowUtils;
import model.Movie;
import streams.StreamOption;
import ug.AppConfig;
import ug.AppUtils;
import app.ui.handlers.AdsController.QualityPickerCallback;

public final class DialogOptionClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 3 have their own cases, and every other value, including
     * the 4 set by the three-argument constructor, runs the default branch.
     */
    public final int action;
    /**
     * Owner of the list, cast per action to QualityPickerCallback (0), QualityObserver (1),
     * EpisodeAdapter.EpisodesLoader (2), LibraryItemMenuHandler (3) or StreamOptionsCallback
     * (default).
     */
    public final Object owner;
    /**
     * The item being played: a MediaItem2 for actions 0, 1 and default, and a Movie for 2 and 3.
     */
    public final Parcelable extra;
    /**
     * Per action, the ArrayList of StreamOption rows (0, 3, default), a HomeData (1), or a
     * CastSession (2) that may be null.
     */
    public final Object streams;

    /**
     * Stores the arguments as given; their runtime types are only checked by the casts in onClick,
     * when a row is tapped.
     */
    public DialogOptionClickListener(Object owner, Parcelable extra, Object streams,int action) {
        this.action = action;
        this.owner = owner;
        this.extra = extra;
        this.streams = streams;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                QualityPickerCallback callback = (QualityPickerCallback) owner;
                MediaItem2 item = (MediaItem2) extra;
                ArrayList<StreamOption> options = (ArrayList<StreamOption>) streams;
                // The callback's owner leads to the controller, whose context and settings store
                // decide the route below.
                AdsController.AdsCallback adsCallback = callback.owner;

                // The Session is looked up from the controller's context when the row is tapped; a
                // null or disconnected result falls through to local playback.
                Session castSession = android.support.v4.media.c_2.c(adsCallback.controller.context);
                if (castSession != null && castSession.isConnected()) {
                    // A connected session sends only the url of the tapped option, together with
                    // the item, to castPlay.
                    AdsController.AdsCallback.castPlay(adsCallback, item, options.get(which).url);
                } else {
                    // Player mode 1 lets the user pick a player from a bottom sheet; any other
                    // value skips the sheet and plays directly.
                    if (adsCallback.controller.settingsStore.getSettings().getPlayerMode() == 1) {
                        final Dialog dialog1 = new Dialog(adsCallback.controller.context);

                        WindowManager.LayoutParams lWindowParams = com.applovin.impl.mediation.j_2.b(0,
                                com.appodeal.ads.modules.common.internal.log.a_2.f(dialog1, 1, R.layout.dialog_bottom_stream, false));
                        // The gravity, width and height set below go into lWindowParams after this
                        // call, and reach the window through setAttributes after show().
                        WindowUtils.applyLayout(dialog1, lWindowParams);
                        lWindowParams.gravity = Gravity.BOTTOM;
                        lWindowParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                        lWindowParams.height = FrameLayout.LayoutParams.MATCH_PARENT;

                        // All four rows must exist in the dialog_bottom_stream layout, since
                        // findViewById returns null for a missing id.
                        LinearLayout vlc = dialog1.findViewById(R.id.vlc);
                        LinearLayout mxFree = dialog1.findViewById(R.id.mxPlayer);
                        LinearLayout webcast = dialog1.findViewById(R.id.webCast);
                        LinearLayout easyplex = dialog1.findViewById(R.id.easyplexPlayer);

                        // Each player row gets its own listener carrying the same options list,
                        // tapped index, item and sheet, so the player chosen later plays the
                        // stream picked in this dialog; the last argument is a listener-specific
                        // integer.
                        vlc.setOnClickListener(new EpisodeActionClickListener(callback, options, which, item, dialog1, 0));
                        mxFree.setOnClickListener(new ActionClickListener3(callback, options, which, item, dialog1, 1));
                        webcast.setOnClickListener(new ServerChoiceClickListener(callback, options, which, item, dialog1, 1));
                        easyplex.setOnClickListener(new DialogActionClickListener3(callback, item, options, which, dialog1, 0));

                        dialog1.show();
                        // setAttributes comes after show(), so the bottom gravity and full width
                        // and height apply to the window that is on screen.
                        dialog1.getWindow().setAttributes(lWindowParams);

                        // The bt_close view gets a listener that holds the sheet.
                        dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog1,5));


                        dialog1.show();
                        dialog1.getWindow().setAttributes(lWindowParams);
                    } else {
                        // Outside mode 1, the tapped option's url goes straight to playDirect with
                        // the item.
                        AdsController.AdsCallback.playDirect(adsCallback, item, options.get(which).url);

                    }
                }
                break;
            case 1:
                // Action 1 always reads the links of the first episode in homeData, so that list
                // needs at least one episode, and `which` must be a valid index into that
                // episode's links.
                QualityObserver quality = (QualityObserver) owner;
                MediaItem2 item2 = (MediaItem2) extra;
                HomeData homeData = (HomeData) streams;
                EpisodeAdapter2.EpisodeViewHolder holder = quality.owner;

                // The item's title is stored on the adapter before any launch, so whichever path
                // below runs sees it as the current title.
                holder.adapter.currentTitle = item2.getTitle();

                // Link type 1 opens the url in EmbedActivity under the "link" extra; any other
                // type goes on to the file-flag test.
                if (homeData.getEpisodes().get(0).getLinks().get(which).getType() == 1) {
                    Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", homeData.getEpisodes().get(0).getLinks().get(which).getUrl());
                    holder.adapter.context.startActivity(intent);
                } else {
                    // File flag 1 passes only the item to resolveLink, without the link's url; any
                    // other flag plays that url through playEpisode.
                    if (homeData.getEpisodes().get(0).getLinks().get(which).getFileFlag() == 1) {
                        EpisodeAdapter2.EpisodeViewHolder.resolveLink(holder, item2);
                    } else {
                        EpisodeAdapter2.EpisodeViewHolder.playEpisode(holder, item2, homeData.getEpisodes().get(0).getLinks().get(which).getUrl());
                    }
                }

                break;
            case 2:
                // Action 2 plays one of the movie's own streams, picked by `which`, and takes its
                // cast session from the streams field instead of looking it up.
                EpisodeAdapter.EpisodesLoader holder1 = (EpisodeAdapter.EpisodesLoader) owner;
                Movie episode = (Movie) extra;
                CastSession castSession1 = (CastSession) streams;
                int requestCode = EpisodeAdapter.EpisodesLoader.requestCode;

                // Only a non-null, non-empty poster or backdrop replaces the shared AppConfig
                // path; otherwise the value left by an earlier pick stays in place.
                if (episode.getStreams().get(which).getPoster() != null &&
                        !episode.getStreams().get(which).getPoster().isEmpty()) {
                    AppConfig.posterPath = episode.getStreams().get(which).getPoster();
                }
                if (episode.getStreams().get(which).getBackdrop() != null &&
                        !episode.getStreams().get(which).getBackdrop().isEmpty()) {
                    AppConfig.backdropPath = episode.getStreams().get(which).getBackdrop();
                }

                // Stream type 1 plays the link directly and never reaches the cast check.
                if (episode.getStreams().get(which).getType() == 1) {
                    holder1.playLinkDirect(episode.getStreams().get(which).getLink());
                } else {

                    // This session was captured when the listener was built and may be null, in
                    // which case playback stays local.
                    if (castSession1 != null && castSession1.isConnected()) {
                        holder1.castPlayLink(episode, episode.getStreams().get(which).getLink());
                    } else {
                        // Mode 1 hands the stream's title, the stream and its link to
                        // playWithDialog; other modes start playback through AppUtils without a
                        // title.
                        if (holder1.adapter.settingsStore.getSettings().getPlayerMode() == 1) {

                            String linkUrl = episode.getStreams().get(which).getLink();
                            holder1.playWithDialog(episode.getStreams().get(which).getTitle(), episode, episode.getStreams().get(which), linkUrl);

                        } else {
                            AppUtils.startPlaybackWithoutTitle(holder1.adapter.context, episode, episode.getStreams().get(which).getLink(), episode.getStreams().get(which));

                        }
                    }
                }

                break;
            case 3:
                // Action 3 follows the same route as action 0, but for a library entry: the
                // context and settings come from the handler's presenter, and a Movie is played
                // instead of a MediaItem2.
                LibraryItemMenuHandler handler = (LibraryItemMenuHandler) owner;
                Movie movie = (Movie) extra;
                ArrayList<StreamOption> options1 = (ArrayList<StreamOption>) streams;

                Session castSession2 = android.support.v4.media.c_2.c(handler.holder.presenter.context);
                if (castSession2 != null && castSession2.isConnected()) {
                    // A connected session casts the movie with the tapped option's url.
                    handler.holder.castPlay(movie, options1.get(which).url);
                } else {
                    if (handler.holder.presenter.settingsProvider.getSettings().getPlayerMode() == 1) {
                        final Dialog dialog1 = new Dialog(handler.holder.presenter.context);

                        WindowManager.LayoutParams lWindowParams = com.applovin.impl.mediation.j_2.b(0,
                                com.appodeal.ads.modules.common.internal.log.a_2.f(dialog1, 1, R.layout.dialog_bottom_stream, false));
                        WindowUtils.applyLayout(dialog1, lWindowParams);
                        lWindowParams.gravity = Gravity.BOTTOM;
                        lWindowParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                        lWindowParams.height = FrameLayout.LayoutParams.MATCH_PARENT;

                        LinearLayout vlc = dialog1.findViewById(R.id.vlc);
                        LinearLayout mxFree = dialog1.findViewById(R.id.mxPlayer);
                        LinearLayout webcast = dialog1.findViewById(R.id.webCast);
                        LinearLayout easyplex = dialog1.findViewById(R.id.easyplexPlayer);

                        // The same four rows are bound here to listeners holding the handler, the
                        // options, the index, the Movie and the sheet.
                        vlc.setOnClickListener(new DialogActionClickListener(handler, options1, which, movie, dialog1, 2));
                        mxFree.setOnClickListener(new EpisodeActionClickListener(handler, options1, which, movie, dialog1, 2));
                        webcast.setOnClickListener(new ActionClickListener3(handler, options1, which, movie, dialog1, 6));
                        easyplex.setOnClickListener(new ServerChoiceClickListener(handler, movie, options1, which, dialog1, 7));

                        dialog1.show();
                        dialog1.getWindow().setAttributes(lWindowParams);

                        dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissActionListener(dialog1, 8));


                        dialog1.show();
                        dialog1.getWindow().setAttributes(lWindowParams);
                    }

                    else {
                        // Without the sheet, playLinkAlt gets the url together with the movie's
                        // media key.
                        handler.holder.playLinkAlt(movie, options1.get(which).url, movie.getMediaKey());
                    }
                }
                break;
            default:
                // Runs for every action outside 0 to 3, which includes the 4 set by the
                // three-argument constructor.
                StreamOptionsCallback streamOptionsCallback = (StreamOptionsCallback) owner;
                ArrayList<StreamOption> optionsList = (ArrayList<StreamOption>) streams;
                MediaItem2 item4 = (MediaItem2) extra;

                EpisodeDetailsActivity activity = streamOptionsCallback.activity;

                // This branch has no cast check: player mode alone decides between the sheet and
                // playStream.
                if (activity.settingsProvider.getSettings().getPlayerMode() == 1) {
                    final Dialog dialog1 = new Dialog(activity);
                    // The dialog is set up here with no title bar and the dialog_bottom_stream
                    // layout, and is made non-cancelable, so back presses and taps outside leave
                    // it open.
                    dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog1.setContentView(R.layout.dialog_bottom_stream);
                    dialog1.setCancelable(false);

                    WindowManager.LayoutParams lWindowParams = com.applovin.impl.mediation.j_2.b(0, dialog1.getWindow());
                    WindowUtils.applyLayout(dialog1, lWindowParams);
                    lWindowParams.gravity = Gravity.BOTTOM;
                    lWindowParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    lWindowParams.height = FrameLayout.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = dialog1.findViewById(R.id.vlc);
                    LinearLayout mxFree = dialog1.findViewById(R.id.mxPlayer);
                    LinearLayout webcast = dialog1.findViewById(R.id.webCast);
                    LinearLayout easyplex = dialog1.findViewById(R.id.easyplexPlayer);

                    vlc.setOnClickListener(new EpisodeActionClickListener(streamOptionsCallback, optionsList, which, item4, dialog1, 7));
                    mxFree.setOnClickListener(new ActionClickListener3(streamOptionsCallback, optionsList, which, item4, dialog1, 11));
                    webcast.setOnClickListener(new ServerChoiceClickListener(streamOptionsCallback, optionsList, which, item4, dialog1, 11));
                    easyplex.setOnClickListener(new DialogActionClickListener3(streamOptionsCallback, item4, optionsList, which, dialog1, 8));

                    dialog1.show();
                    dialog1.getWindow().setAttributes(lWindowParams);

                    dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog1, 11));

                    dialog1.show();
                    dialog1.getWindow().setAttributes(lWindowParams);

                } else {
                    // Outside mode 1, the activity plays the tapped option's url with the item.
                    activity.playStream(item4, optionsList.get(which).url);

                }
                break;

        }
    }

    /**
     * Shortcut for the StreamOptionsCallback path, with parameters in the order owner, streams,
     * extra. Action 4 has no case of its own, so onClick runs the default branch, which expects
     * exactly these three types.
     */
    public DialogOptionClickListener(StreamOptionsCallback owner, ArrayList streams, MediaItem2 extra) {
        action = 4;
        this.owner = owner;
        this.streams = streams;
        this.extra = extra;
    }
}
