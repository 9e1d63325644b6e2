/*
 * Dialog item-click listener that serves four kinds of choice dialog, picked by the click code
 * given at construction. Holder, payload and extra are untyped and are cast per code, so a caller
 * that passes other types gets a ClassCastException. Codes 0 and 1 take the tapped link of an
 * episode or movie and store its referer and origin globally. They then open an embed page, take a
 * subscription path, cast, play directly, or show a sheet of external players. Code 2 changes
 * playback speed, and any other code plays or casts a library stream option.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.selsania.R;
import com.selsania.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.listeners.ActionChoiceClickListener;
import app.listeners.ActionClickListener3;
import app.listeners.CastVideoClickListener;
import app.listeners.ChoiceClickListener;
import app.listeners.DialogActionClickListener;
import app.listeners.DialogDismissClickListener2;
import app.listeners.DialogOptionClickListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.PlayerChoiceClickListener;
import app.listeners.ServerChoiceClickListener;
import playback.PlayerController;
import app.response.HomeData;
import app.search.LibraryPresenter;
import ug.AppConfig;
import media.MediaItem2;
import filelink.api.QualityFetcher;
import streams.StreamOption;
import model.Movie;
import tracks.SpeedSettings;
import helpers.WindowUtils;

public final class ItemClickListener implements android.content.DialogInterface.OnClickListener {
    public final int click;
    public final Object holder;
    public final Object payload;
    public final Object extra;

    /**
     * The parameter names differ from the fields: list is stored as payload and selected as extra.
     */
    public ItemClickListener(int i, Object holder, Object list, Object selected) {
        this.click = i;
        this.holder = holder;
        this.payload = list;
        this.extra = selected;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped dialog row and is used directly to index the link,
        // stream or option list. The rows must therefore be in the same order as that list, or an
        // IndexOutOfBoundsException follows.
        switch (this.click) {
            case 0:
                StreamClickHandler streamClickHandler = (StreamClickHandler) this.holder;
                HomeData homeData = (HomeData) this.payload;
                MediaItem2 mediaItem2 = (MediaItem2) this.extra;
                // Only the first episode's links are read, so an empty episode list throws.
                // Referer and origin are copied into AppConfig only when present and non-empty;
                // otherwise whatever an earlier selection stored stays in place.
                if (homeData.getEpisodes().get(0).getLinks().get(which).getReferer() != null && !homeData.getEpisodes().get(0).getLinks().get(which).getReferer().isEmpty()) {
                    AppConfig.referer = homeData.getEpisodes().get(0).getLinks().get(which).getReferer();
                }
                if (homeData.getEpisodes().get(0).getLinks().get(which).getOrigin() != null && !homeData.getEpisodes().get(0).getLinks().get(which).getOrigin().isEmpty()) {
                    AppConfig.origin = homeData.getEpisodes().get(0).getLinks().get(which).getOrigin();
                }

                AdsController.AdsCallback adsCallback = streamClickHandler.owner;
                // The controller's current link is set to the item's default link before any
                // branch, so it is set even when the row opens in an embed page.
                adsCallback.controller.currentLink = mediaItem2.getDefaultLink();

                // Branch order matters: a type 1 link opens in EmbedActivity even if it is also
                // marked as a subscription. Only links that are neither embed nor subscription
                // reach casting or playback.
                if (homeData.getEpisodes().get(0).getLinks().get(which).getType() == 1) {
                    Intent intent = new Intent(adsCallback.controller.context, EmbedActivity.class);
                    intent.putExtra("link", homeData.getEpisodes().get(0).getLinks().get(which).getLink());
                    adsCallback.controller.context.startActivity(intent);
                } else if (homeData.getEpisodes().get(0).getLinks().get(which).getSubscription() == 1) {
                    String url = homeData.getEpisodes().get(0).getLinks().get(which).getLink();
                    QualityFetcher qualityFetcher = new QualityFetcher(adsCallback.controller.context);
                    // The picker callback is bound to this ads callback and item, and it is
                    // assigned before fetch is called.
                    qualityFetcher.listener = new AdsController.QualityPickerCallback(adsCallback, mediaItem2);
                    qualityFetcher.fetch(url);

                } else {
                    Session castSession = android.support.v4.media.c_2.c(adsCallback.controller.context);

                    // A connected cast session takes precedence over the external-player setting.
                    if (castSession != null && castSession.isConnected()) {
                        adsCallback.castStream(mediaItem2, homeData.getEpisodes().get(0).getLinks().get(which).getLink());
                    } else {
                        // An external-player value of exactly 1 shows a bottom sheet of player
                        // choices; any other value plays at once through playDefault.
                        if (adsCallback.controller.settings.getSettings().getExternalPlayer() == 1) {

                            final Dialog dialog1 = new Dialog(adsCallback.controller.context);
                            WindowManager.LayoutParams lWindowParams = com.applovin.impl.mediation.j_2.b(0,
                                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog1, 1,
                                            R.layout.dialog_bottom_stream, false));
                            WindowUtils.setupWindow(dialog1, lWindowParams);

                            // Width and height of -1 equal MATCH_PARENT, so the sheet fills the
                            // window and is anchored to the bottom.
                            lWindowParams.gravity = Gravity.BOTTOM;
                            lWindowParams.width = -1;
                            lWindowParams.height = -1;


                            View vlc = dialog1.findViewById(R.id.vlc);
                            View mxPlayer = dialog1.findViewById(R.id.mxPlayer);
                            View easyplex = dialog1.findViewById(R.id.easyplexPlayer);
                            View cast = dialog1.findViewById(R.id.webCast);
                            // Each button gets its own listener carrying the same handler, data,
                            // row index and dialog, so the chosen player acts on the row tapped in
                            // the first dialog.
                            mxPlayer.setOnClickListener(
                                    new ServerChoiceClickListener(streamClickHandler, homeData, which, mediaItem2, dialog1, 2));
                            vlc.setOnClickListener(
                                    new ActionClickListener3(streamClickHandler, homeData, which, mediaItem2, dialog1, 2));
                            cast.setOnClickListener(
                                    new DialogActionClickListener3(streamClickHandler, homeData, which, mediaItem2, dialog1, 1));
                            easyplex.setOnClickListener(
                                    new DialogClickListener3(streamClickHandler, mediaItem2, homeData, which, dialog1, 0));

                            dialog1.show();
                            // The layout params are applied after show, once the dialog window
                            // exists; the show and setAttributes pair is repeated after the close
                            // button is wired.
                            dialog1.getWindow().setAttributes(lWindowParams);

                            View closeBtn = dialog1.findViewById(R.id.bt_close);

                            closeBtn.setOnClickListener(new DismissDialogClickListener(dialog1, 5));
                            dialog1.show();
                            dialog1.getWindow().setAttributes(lWindowParams);
                        } else {

                            adsCallback.playDefault(mediaItem2, homeData.getEpisodes().get(0).getLinks().get(which).getLink());
                        }
                    }
                }
                return;
            case 1:
                // Case 1 handles a movie's streams list. The cast session arrives as extra and may
                // be null; in that case the stream plays directly or through the external-player
                // sheet.
                EpisodeAdapter.EpisodesLoader episodesLoader = (EpisodeAdapter.EpisodesLoader) this.holder;
                Movie movie = (Movie) this.payload;
                CastSession session = (CastSession) this.extra;
                int i_requestCode = EpisodeAdapter.EpisodesLoader.requestCode;
                if (movie.getStreams().get(which).getReferer() != null && !movie.getStreams().get(which).getReferer().isEmpty()) {
                    AppConfig.referer = movie.getStreams().get(which).getReferer();
                }
                if (movie.getStreams().get(which).getOrigin() != null && !movie.getStreams().get(which).getOrigin().isEmpty()) {
                    AppConfig.origin = movie.getStreams().get(which).getOrigin();
                }
                EpisodeAdapter adapter = episodesLoader.adapter;

                if (movie.getStreams().get(which).getType() == 1) {
                    Intent intent = new Intent(adapter.context, EmbedActivity.class);
                    intent.putExtra("link", movie.getStreams().get(which).getLink());
                    adapter.context.startActivity(intent);
                    dialog.dismiss();
                } else if (movie.getStreams().get(which).getSubscription() == 1) {
                    // Subscription streams go to the loader's subscribe dialog with the row index
                    // and stream, instead of the quality fetch that case 0 uses.
                    episodesLoader.showSubscribeDialog(movie, which, movie.getStreams().get(which));

                } else {

                    if (session != null && session.isConnected()) {
                        episodesLoader.castTo(session, movie, movie.getStreams().get(which).getLink());
                    } else {
                        // The test is inverted compared with case 0, but the effect is the same:
                        // any value other than 1 plays directly.
                        if (adapter.settings.getSettings().getExternalPlayer() != 1) {
                            episodesLoader.playDirect(which, movie, movie.getStreams().get(which).getLink());
                        } else {
                            final Dialog dialog1 = new Dialog(adapter.context);
                            WindowManager.LayoutParams lWindowParams = com.applovin.impl.mediation.j_2.b(0,
                                    com.appodeal.ads.modules.common.internal.log.a_2.f(dialog1, 1,
                                            R.layout.dialog_bottom_stream, false));
                            WindowUtils.setupWindow(dialog1, lWindowParams);
                            lWindowParams.gravity = Gravity.BOTTOM;
                            lWindowParams.width = -1;
                            lWindowParams.height = -1;
                            View vlc = dialog1.findViewById(R.id.vlc);
                            View mxPlayer = dialog1.findViewById(R.id.mxPlayer);
                            View easyplex = dialog1.findViewById(R.id.easyplexPlayer);
                            View cast = dialog1.findViewById(R.id.webCast);
                            vlc.setOnClickListener(
                                    new ActionChoiceClickListener(episodesLoader, movie, which, dialog1, 2));
                            mxPlayer.setOnClickListener(
                                    new ChoiceClickListener(episodesLoader, movie, which, dialog1, 1));
                            cast.setOnClickListener(
                                    new CastVideoClickListener(which, 1, episodesLoader, movie, dialog1));
                            easyplex.setOnClickListener(
                                    new ItemMenuClickListener(episodesLoader, movie, which, dialog1, 0));
                            dialog1.show();
                            dialog1.getWindow().setAttributes(lWindowParams);
                            View closeBtn = dialog1.findViewById(R.id.bt_close);
                            closeBtn.setOnClickListener(new DialogDismissClickListener2(dialog1, 3));
                            dialog1.show();
                            dialog1.getWindow().setAttributes(lWindowParams);
                        }
                    }
                }
                // Every path of case 1 ends by dismissing the choice dialog, after the next screen
                // or dialog has been started.
                dialog.dismiss();
                return;
            case 2:
                // Case 2 expects two parallel lists at the same indices: payload holds Float
                // speeds and extra holds their labels. For example, with speeds [0.5, 1.0, 1.5]
                // and labels ["0.5x", "Normal", "1.5x"], tapping row 2 sets speed 1.5 and the
                // label "Speed (1.5x)".
                SpeedSettings speedSettings = (SpeedSettings) this.holder;
                ArrayList arrayList = (ArrayList) this.payload;
                ArrayList arrayList2 = (ArrayList) this.extra;
                PlaybackParameters current = speedSettings.player.getPlaybackParameters();
                // Only the speed changes; the current pitch is carried over.
                PlaybackParameters playbackParameters = new PlaybackParameters(((Float) arrayList.get(which)).floatValue(), current.pitch);
                speedSettings.player.setPlaybackParameters(playbackParameters);
                StringBuilder sb = new StringBuilder("Speed (");
                sb.append((String) arrayList2.get(which));
                sb.append(")");
                ((PlayerController) speedSettings.stateHolder.getPlayerState()).speedLabel.set(sb.toString());
                dialog.dismiss();
                return;
            default:
                // Any other code handles a library pick: payload is the movie and extra a list of
                // StreamOption. The url of the option at the tapped index is cast or played.
                LibraryPresenter.LibraryHolder.StreamingSelectCallback streamingSelectCallback = (LibraryPresenter.LibraryHolder.StreamingSelectCallback) this.holder;
                Movie movie3 = (Movie) this.payload;
                ArrayList arrayList3 = (ArrayList) this.extra;
                LibraryPresenter.LibraryHolder libraryHolder = streamingSelectCallback.holder;
                Session librarySession = android.support.v4.media.c_2.c(libraryHolder.presenter.context);


                // A connected session casts the option's url. Otherwise the external-player
                // setting picks between the title-aware direct player and the bottom sheet.
                if (librarySession != null && librarySession.isConnected()) {
                    libraryHolder.castTo(movie3, ((StreamOption) arrayList3.get(which)).url);
                } else {
                    if (libraryHolder.presenter.settings.getSettings().getExternalPlayer() != 1) {
                        // The movie title goes along with the url, unlike the direct-play calls in
                        // cases 0 and 1.
                        libraryHolder.playWithTitle(movie3, ((StreamOption) arrayList3.get(which)).url, movie3.getTitle());
                    } else {
                        final Dialog dialog1 = new Dialog(libraryHolder.presenter.context);
                        WindowManager.LayoutParams lWindowParams = com.applovin.impl.mediation.j_2.b(0,
                                com.appodeal.ads.modules.common.internal.log.a_2.f(dialog1, 1,
                                        R.layout.dialog_bottom_stream, false));
                        WindowUtils.setupWindow(dialog1, lWindowParams);
                        lWindowParams.gravity = Gravity.BOTTOM;
                        lWindowParams.width = -1;
                        lWindowParams.height = -1;


                        View vlc = dialog1.findViewById(R.id.vlc);
                        View mxPlayer = dialog1.findViewById(R.id.mxPlayer);
                        View easyplex = dialog1.findViewById(R.id.easyplexPlayer);
                        View cast = dialog1.findViewById(R.id.webCast);
                        // These listeners receive the option list and row index rather than one
                        // url, so the chosen player can resolve the url itself.
                        vlc.setOnClickListener(
                                new PlayerChoiceClickListener(streamingSelectCallback, arrayList3, which, movie3, dialog1, 6));
                        mxPlayer.setOnClickListener(
                                new com.paypal.pyplcheckout.ui.utils.c_2(streamingSelectCallback, arrayList3, which, movie3, dialog1, 7));
                        cast.setOnClickListener(
                                new DialogOptionClickListener(streamingSelectCallback, arrayList3, which, movie3, dialog1, 4));
                        easyplex.setOnClickListener(
                                new DialogActionClickListener(streamingSelectCallback, movie3, arrayList3, which, dialog1));

                        dialog1.show();
                        dialog1.getWindow().setAttributes(lWindowParams);

                        View closeBtn = dialog1.findViewById(R.id.bt_close);

                        android.support.v4.media.session.e_2.i(dialog1, 15, closeBtn, lWindowParams);
                    }
                }
                return;
        }
    }

}
