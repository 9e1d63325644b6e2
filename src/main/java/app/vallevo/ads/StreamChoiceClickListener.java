/*
 * Dialog-item handler with two modes, fixed by the constructor used. Mode 0 downloads: the clicked
 * row picks a quality URL, and the stored position picks a MediaLink, which are passed with the
 * episode to the fragment callback's downloader. Mode 1 plays: through the quality callback's
 * owner, it reads the player setting and either shows a bottom chooser with four player buttons or
 * launches the stream directly through AdSettings.CastAdapter.
 */
package app.vallevo.ads;

import helpers.WindowUtils;

import ads.AdSettings;
import ads.IndexedStreamClickListener;
import ads.QualityChoiceCallback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.ActionClickListener3;
import app.listeners.DismissClickListener2;
import app.listeners.ServerChoiceClickListener;
import app.response.HomeData;
import app.ui.handlers.EpisodeActionClickListener;

import com.selsania.R;

import model.ContentItem;
import ads.StreamHandler;
import filelink.api.QualityFetcher;
import episodes.Episode;
import episodes.MediaLink;
import streams.StreamOption;

import java.util.ArrayList;
import java.util.List;

/** Выбор потока в диалоге: передача ссылки обработчику фрагмента (0) или выбор плеера для воспроизведения (1). */
public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {

    /**
     * Set only by the constructors: 0 by the AnimeFragment.Callback one, 1 by the
     * QualityChoiceCallback one.
     */
    public final int mode;
    /**
     * Both callback types are stored in this QualityFetcher.QualityListener field and cast back
     * according to mode on click.
     */
    public final QualityFetcher.QualityListener target;
    public final Object source;
    public final Object list;
    /**
     * This index is fixed at construction and is separate from the clicked row index. In mode 0 it
     * picks the MediaLink in list. In mode 1 it is passed on to the launcher and to the in-app
     * button.
     */
    public final int position;
    public final ArrayList items;

    /**
     * Mode 0: options holds StreamOption qualities, and item is the list of MediaLink entries that
     * index points into.
     */
    public StreamChoiceClickListener(
            AnimeFragment.Callback callback,
            Episode episode,
            ArrayList options, List item,
            int index) {
        this.mode = 0;
        this.target = callback;
        this.source = episode;
        this.items = options;
        this.list = item;
        this.position = index;
    }

    /**
     * Mode 1: streams holds StreamOption qualities, home is the season data, and item is the
     * content item.
     */
    public StreamChoiceClickListener(
            QualityChoiceCallback callback,
            ArrayList streams, HomeData home,
            ContentItem item, int index) {
        this.mode = 1;
        this.target = callback;
        this.items = streams;
        this.source = home;
        this.list = item;
        this.position = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        if (mode == 0) {
            AnimeFragment.Callback callback = (AnimeFragment.Callback) target;
            Episode episode = (Episode) source;
            List item = (List) list;

            // The clicked row selects the quality and the stored position selects the link. For
            // example, position 3 with row 1 downloads the second quality URL of the fourth link.
            String url = ((StreamOption) items.get(index)).url;
            MediaLink mediaLink = (MediaLink) item.get(position);
            callback.downloader.download(episode, url, mediaLink);
        } else {
            QualityChoiceCallback callback = (QualityChoiceCallback) target;
            ArrayList streams = items;

            HomeData home = (HomeData) source;
            ContentItem item = (ContentItem) list;
            int index2 = position;
            StreamHandler.QualityCallbackOwner observer = callback.owner;

            // The owner's streamHandler must be an AdSettings.CastAdapter, or this cast throws
            // ClassCastException.
            AdSettings.CastAdapter adapter = (AdSettings.CastAdapter) observer.streamHandler;
            int preferredPlayer = adapter.settings.getSettings().getPlayerType();

            // Player type 1 shows the chooser. Any other value launches the chosen stream at once.
            if (preferredPlayer == 1) {
                // Нижний диалог выбора плеера
                Dialog dialog2 = new Dialog(adapter.outer.context);
                WindowManager.LayoutParams layoutParams = com.applovin.impl.mediation.j_2.b(0,
                        com.appodeal.ads.modules.common.internal.log.a_2.f(dialog2, 1,
                                R.layout.dialog_bottom_stream, false));
                WindowUtils.copyWindowAttributes(dialog2, layoutParams);
                // Gravity.BOTTOM (80) and MATCH_PARENT (-1) in both dimensions make it a full-size
                // bottom dialog.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;

                LinearLayout btnVlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
                LinearLayout btnMx = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                LinearLayout btnEp = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                LinearLayout btnWebCast = (LinearLayout) dialog2.findViewById(R.id.webCast);

                ArrayList qualities = streams;
                HomeData season = home;

                // The VLC, MX and web-cast buttons each get the callback, the quality list, the
                // clicked row index, the season data and the dialog.
                btnVlc.setOnClickListener(
                        new EpisodeActionClickListener(callback,
                                qualities,
                                index,
                                season,
                                dialog2,
                                8));
                btnMx.setOnClickListener(
                        new ActionClickListener3(callback,
                                qualities,
                                index,
                                season,
                                dialog2,
                                12));
                btnWebCast.setOnClickListener(
                        new ServerChoiceClickListener(callback,
                                qualities,
                                index,
                                season,
                                dialog2, 14));
                // The in-app player button is the only one given both the stored position and the
                // clicked row index, along with the content item.
                btnEp.setOnClickListener(new IndexedStreamClickListener(
                        callback,
                        home,
                        item,
                        index2,
                        streams,
                        index,
                        dialog2));

                // The layout parameters are applied after show() so that they take effect on the
                // shown window.
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams);

                View closeButton = dialog2.findViewById(R.id.bt_close);
                // The close button dismisses the dialog through DismissClickListener2.
                closeButton.setOnClickListener(new DismissClickListener2(dialog2, 13));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams);
            } else {
                // Direct path: the adapter launches with the season data, the content item, the
                // stored position and the URL of the clicked quality.
                AdSettings.CastAdapter.launchStream(adapter, home, item, index2,
                        ((StreamOption) streams.get(index)).url);
            }
        }
    }
}
