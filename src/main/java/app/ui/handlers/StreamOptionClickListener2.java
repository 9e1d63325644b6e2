/*
 * Handles a click on a stream-option row in a dialog, and each of the two constructors fixes kind.
 * Kind 0 opens the option at position through AppUtils.openWithStreamInfo, using the movie and its
 * StreamInfo. Kind 1 starts a cast stream through the cast adapter with the HomeData, the
 * ContentItem and the option URL. Both dismiss the dialog after the call. data and extra are
 * untyped and cast by kind, and each constructor stores them in the types that its branch expects.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import ads.CastAdapter;
import ads.StreamChoiceCallback;

import app.response.HomeData;

import model.ContentItem;
import model.Movie;

import filelink.api.QualityFetcher;

import settings.PlayerSettings;

import streams.StreamInfo;

import ug.AppUtils;

import streams.StreamOption;

import java.util.ArrayList;

public final class StreamOptionClickListener2 implements View.OnClickListener {
    /**
     * Only 0 or 1, always set by the constructor that was used.
     */
    public final int kind;
    public final QualityFetcher.QualityListener listener;
    public final ArrayList options;
    public final int position;
    public final Object data;
    public final Object extra;
    public final Dialog dialog;

    public StreamOptionClickListener2(EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback itemCallback, ArrayList arrayList, int position, Movie movie, StreamInfo streamInfo, Dialog dialog) {
        this.kind = 0;
        this.listener = itemCallback;
        this.options = arrayList;
        this.position = position;
        this.data = movie;
        this.extra = streamInfo;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        int position = this.position;
        ArrayList arrayList = this.options;
        Object extra = this.extra;
        Object data = this.data;
        QualityFetcher.QualityListener listener = this.listener;
        switch (kind) {
            case 0:
                EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback itemCallback = (EpisodeAdapter.EpisodesLoader.EpisodeSelectCallback) listener;
                EpisodeAdapter.EpisodesLoader parent = itemCallback.parent;
                Context context = parent.outer.context;
                // position must be within options, or the click throws before the dialog is
                // dismissed.
                String url = ((StreamOption) arrayList.get(position)).url;
                PlayerSettings settings = parent.outer.settings;
                AppUtils.openWithStreamInfo(context, url, (Movie) data, (StreamInfo) extra);
                dialog.dismiss();
                return;
            default:
                StreamChoiceCallback streamChoiceCallback = (StreamChoiceCallback) listener;
                // The cast adapter gets the outer object of the callback's owner, and the chosen
                // option URL as the last argument.
                ads.AdSettings.CastAdapter.startStream(streamChoiceCallback.owner.outer, (HomeData) data, (ContentItem) extra, 0, ((StreamOption) arrayList.get(position)).url);
                dialog.dismiss();
                return;
        }
    }

    public StreamOptionClickListener2(StreamChoiceCallback streamChoiceCallback, HomeData homeData, ContentItem contentItem, ArrayList arrayList, int position, Dialog dialog) {
        this.kind = 1;
        this.listener = streamChoiceCallback;
        this.data = homeData;
        this.extra = contentItem;
        this.options = arrayList;
        this.position = position;
        this.dialog = dialog;
    }
}
