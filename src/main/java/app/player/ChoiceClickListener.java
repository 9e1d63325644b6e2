/*
 * Handles a tap in one of two list dialogs, chosen by kind. Kind 0 sends the current stream from
 * EasyPlexMainPlayer to the external player the user picked. Any other kind starts playback of the
 * picked stream of a Movie from StreamingetailsActivity. Host and payload are untyped and cast
 * according to kind, so the kind given to the constructor must match both. For external players,
 * an intent carrying the title, poster and HTTP headers targets a fixed package. For streams, the
 * stream's referer and user agent are written to the shared AppConfig before the code picks embed,
 * cast or on-device playback.
 */
package app.player;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import model.Movie;
import playback.PlayerController;
import ug.AppConfig;
import ug.AppUtils;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.EmbedActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the external-player list, any other value for the
     * stream list.
     */
    public final int kind;
    /**
     * Cast to EasyPlexMainPlayer when kind is 0 and to StreamingetailsActivity otherwise; a host
     * of the wrong type throws ClassCastException on the first tap.
     */
    public final FragmentActivity host;
    /**
     * Holds the ArrayList of option labels for kind 0, or otherwise the Movie whose streams were
     * listed; the tapped index i addresses it directly.
     */
    public final Object payload;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.host;
                player.getClass();
                ArrayList arrayList = (ArrayList) this.payload;
                // Options are matched by the exact label text at the tapped position; a label
                // other than the three known ones falls through, and nothing is launched.
                if ("VLC".equals(arrayList.get(i))) {
                    // VLC takes its URL from the player's streamInfo, while the other two options
                    // read the media URI from the player controller.
                    String url = String.valueOf(player.streamInfo.getUrl());
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(url), "video/*");
                    intent.setPackage("org.videolan.vlc");
                    intent.putExtra("title", player.streamInfo.title);
                    Bundle bundle = androidx.appcompat.widget.d_2.e(intent, "poster", player.streamInfo.poster);
                    bundle.putString("User-Agent", player.configProvider.get().getUserAgent());
                    // The same header bundle is attached under both the Android HTTP headers extra
                    // and a plain "headers" key, so a receiving player that reads either key gets
                    // the user agent.
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);
                    try {
                        player.startActivity(intent);
                        // The dialog is dismissed only after a successful launch; if the activity
                        // is missing, the exception skips this line and the dialog stays open
                        // behind the store page.
                        dialogInterface.dismiss();
                    } catch (ActivityNotFoundException e) {
                        // The fallback opens the app's store listing through a market URI. If
                        // nothing handles that either, the user is told.
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                        AppUtils.openStorePage(player, marketIntent);
                    }
                } else if ("MX PLAYER".equals(arrayList.get(i))) {
                    String url = String.valueOf(((PlayerController) player.getPlayerController()).getMediaUri());
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setDataAndType(Uri.parse(url), "video/*");
                    intent2.setPackage("com.mxtech.videoplayer.ad");
                    // MX Player receives the controller's server name as its title and the
                    // controller's video URI as the poster, unlike the VLC branch, which uses
                    // streamInfo fields.
                    intent2.putExtra("title", ((PlayerController) player.getPlayerController()).getServerName());
                    intent2.putExtra("poster", ((PlayerController) player.getPlayerController()).getVideoUri());
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("User-Agent", player.configProvider.get().getUserAgent());
                    intent2.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
                    intent2.putExtra("headers", bundle2);
                    intent2.putExtra("secure_uri", true);
                    try {
                        player.startActivity(intent2);
                        dialogInterface.dismiss();
                    } catch (ActivityNotFoundException e) {
                        Intent marketIntent2 = new Intent("android.intent.action.VIEW");
                        marketIntent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        AppUtils.openStorePage(player, marketIntent2);
                    }
                } else if ("Web Video Caster".equals(arrayList.get(i))) {
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setDataAndType(Uri.parse(String.valueOf(((PlayerController) player.getPlayerController()).getMediaUri())), "video/*");
                    intent3.setPackage("com.instantbits.cast.webvideo");
                    intent3.putExtra("title", ((PlayerController) player.getPlayerController()).getServerName());
                    intent3.putExtra("poster", ((PlayerController) player.getPlayerController()).getVideoUri());
                    Bundle bundle3 = new Bundle();
                    androidx.lifecycle.q_2.e(player.configProvider, bundle3, "Referer");
                    bundle3.putString("User-Agent", player.configProvider.get().getUserAgent());
                    intent3.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle3);
                    intent3.putExtra("headers", bundle3);
                    intent3.putExtra("secure_uri", true);
                    try {
                        // Unlike the VLC and MX Player branches, a successful launch here does not
                        // dismiss the dialog.
                        player.startActivity(intent3);
                    } catch (ActivityNotFoundException e) {
                        Intent marketIntent3 = new Intent("android.intent.action.VIEW");
                        marketIntent3.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        AppUtils.openStorePage(player, marketIntent3);
                    }
                }
                return;
            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.host;
                Movie movie = (Movie) this.payload;
                int i2 = StreamingetailsActivity.REQUEST_STREAM;
                streamingetailsActivity.getClass();
                int i3 = i;
                // A stream's referer replaces the global AppConfig.referer only when it is
                // non-null and non-empty; otherwise the value left by an earlier stream stays in
                // place.
                if (!(movie.getStreams().get(i3).getReferer() == null || movie.getStreams().get(i3).getReferer().isEmpty())) {
                    AppConfig.referer = movie.getStreams().get(i3).getReferer();
                }
                // The user agent follows the same rule, and both globals are written before any
                // playback branch below runs.
                if (!(movie.getStreams().get(i3).getUserAgent() == null || movie.getStreams().get(i3).getUserAgent().isEmpty())) {
                    AppConfig.userAgent = movie.getStreams().get(i3).getUserAgent();
                }
                // Streams of type 1 open in EmbedActivity with only the link, so they bypass both
                // the cast check and the player-mode setting.
                if (movie.getStreams().get(i3).getType() == 1) {
                    String link = movie.getStreams().get(i3).getLink();
                    Intent intent4 = new Intent(streamingetailsActivity, EmbedActivity.class);
                    intent4.putExtra("link", link);
                    streamingetailsActivity.startActivity(intent4);
                    return;
                } else if (streamingetailsActivity.castSession == null || !streamingetailsActivity.castSession.isConnected()) {
                    // Player mode 1 selects startPlayerPlayback, and every other mode value uses
                    // startDefaultPlayback; both receive the movie, the link and the chosen
                    // stream.
                    if (streamingetailsActivity.viewModelFactory.get().getPlayerMode() == 1) {
                        streamingetailsActivity.startPlayerPlayback(movie, movie.getStreams().get(i3).getLink(), movie.getStreams().get(i3));
                    } else {
                        streamingetailsActivity.startDefaultPlayback(movie, movie.getStreams().get(i3).getLink(), movie.getStreams().get(i3));
                    }
                } else {
                    streamingetailsActivity.startCastPlayback(movie, movie.getStreams().get(i3).getLink());
                }
                return;
        }
    }

    /**
     * Arguments arrive in the order host, payload, kind.
     */
    public ChoiceClickListener(FragmentActivity fragment, Object obj, int i) {
        this.kind = i;
        this.host = fragment;
        this.payload = obj;
    }
}
