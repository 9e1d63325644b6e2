/*
 * Observer for a stream lookup, reading the first episode of the returned HomeData to decide how
 * the media item plays. A status other than 1, or any error, shows a not-available toast. With
 * server selection enabled, it lists that episode's link qualities and leaves the pick to an
 * ItemClickListener. Otherwise it stores subtitles and audio tracks globally, records the referer,
 * and tries in order the embed screen, a quality fetch, a connected cast session, the
 * player-choice sheet, and the interstitial-then-play helper.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.Session;
import com.selsania.R;
import com.selsania.ui.player.activities.EmbedActivity;

import helpers.WindowUtils;
import app.response.HomeData;
import app.ui.home.AdDialogClickListener;

import disposables.Disposable;

import observers.Observer;

import filelink.api.QualityFetcher;

import episodes.Episode;
import media.MediaItem2;
import episodes.MediaLink;

import ug.AppConfig;

import org.jetbrains.annotations.NotNull;
import app.ui.handlers.AdsController.QualityPickerCallback;

public final class StreamClickHandler implements Observer {
    public final AdsController.AdsCallback owner;
    public final MediaItem2 item;

    public StreamClickHandler(AdsController.AdsCallback adsCallback, MediaItem2 mediaItem2) {
        this.owner = adsCallback;
        this.item = mediaItem2;
    }

    @Override // observers.Observer
    public final void onNext(@NotNull Object value) {
        HomeData homeData = (HomeData) value;
        // The HomeData must hold at least one episode; an empty list throws here instead of
        // showing the toast.
        if (((Episode) homeData.getEpisodes().get(0)).getStatus() != 1) {
            Toast.makeText(this.owner.outer.context, this.owner.outer.context.getString(R.string.stream_is_currently_not_available_for_this_media), 0).show();
        } else if (this.owner.outer.settings.getPrefs().getServerDialogSelection() == 1) {
            // One label per link, taken from its quality, so picker row i matches link i, which
            // the ItemClickListener reads back from the home data.
            String[] strArr = new String[((Episode) homeData.getEpisodes().get(0)).getLinks().size()];
            for (int i = 0; i < ((Episode) homeData.getEpisodes().get(0)).getLinks().size(); i++) {
                strArr[i] = String.valueOf(((MediaLink) ((Episode) homeData.getEpisodes().get(0)).getLinks().get(i)).getQuality());
            }
            androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(this.owner.outer.context, R.style.MyAlertDialogTheme);
            builder.l(R.string.source_quality);
            builder.a.m = true;
            builder.c(strArr, new ItemClickListener(0, this, homeData, this.item));
            builder.m();
        } else {
            // The static AppConfig fields are written only when the item has non-empty lists, so
            // an item without them leaves the earlier values in place.
            if (!(this.item.getSubtitles() == null || this.item.getSubtitles().isEmpty())) {
                AppConfig.subtitles = this.item.getSubtitles();
            }
            if (!(this.item.getAudioTracks() == null || this.item.getAudioTracks().isEmpty())) {
                AppConfig.audioTracks = this.item.getAudioTracks();
            }
            String link = this.item.getLink();
            // The referer is stored on the outer object before branching, so every playback path
            // below can read it.
            this.owner.outer.referer = this.item.getReferer();
            // An item of type "1" opens the embed screen with the item's own link and skips the
            // episode links entirely.
            if (this.item.getType().equals("1")) {
                Intent intent = new Intent(this.owner.outer.context, EmbedActivity.class);
                intent.putExtra("link", link);
                this.owner.outer.context.startActivity(intent);
            } else if (this.item.getSupportedHosts() == 1) {
                // Only the first link's URL is resolved; the listener is assigned before fetch so
                // the result reaches QualityPickerCallback.
                String url = ((MediaLink) ((Episode) homeData.getEpisodes().get(0)).getLinks().get(0)).getUrl();
                QualityFetcher qualityFetcher = new QualityFetcher(this.owner.outer.context);
                qualityFetcher.listener = new QualityPickerCallback(this.owner, this.item);
                qualityFetcher.fetch(url);
            } else {
                Session session = android.support.v4.media.c_2.c(this.owner.outer.context);
                // A connected cast session takes precedence over the player-choice preference.
                if (session != null && session.isConnected()) {
                    AdsController.AdsCallback.playOnCast(this.owner, this.item, this.item.getLink());
                } else if (this.owner.outer.settings.getPrefs().getPlayerChoice() == 1) {
                    MediaItem2 mediaItem2 = this.item;
                    Dialog dialog = new Dialog(this.owner.outer.context);
                    WindowManager.LayoutParams createLayoutParams = com.applovin.impl.mediation.j_2.b(0, com.appodeal.ads.modules.common.internal.log.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                    WindowUtils.applyDialogStyle(dialog, createLayoutParams);
                    // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and height.
                    createLayoutParams.gravity = 80;
                    createLayoutParams.width = -1;
                    createLayoutParams.height = -1;
                    ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new com.paypal.pyplcheckout.ui.utils.b_2(2, this, mediaItem2, dialog));
                    ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.b_2(3, this, mediaItem2, dialog));
                    ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new DialogClickListener2(0, this, mediaItem2, dialog));
                    ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new AdDialogClickListener(this, mediaItem2, dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(createLayoutParams);
                    android.support.v4.media.session.e_2.i(dialog, 4, dialog.findViewById(R.id.bt_close), createLayoutParams);
                } else {
                    // With no cast session and no player choice, the item's own link goes to the
                    // ads helper.
                    AdsController.AdsCallback.showInterstitialThenPlay(this.owner, this.item, this.item.getLink());
                }
            }
        }
    }

    @Override // observers.Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // observers.Observer
    public final void onComplete() {
    }

    /**
     * A failed lookup shows a toast to the user.
     */
    @Override // observers.Observer
    public final void onError(@NotNull Throwable th) {
        Toast.makeText(this.owner.outer.context, this.owner.outer.context.getString(R.string.stream_is_currently_not_available_for_this_media), 0).show();
    }
}
