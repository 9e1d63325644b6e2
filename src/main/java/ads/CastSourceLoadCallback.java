/*
 * Handles a quality lookup for a card's source with no casting check. Several qualities open a
 * cancellable list that CastSourceLoadClickListener handles. A single quality plays at once
 * through CastAdapter.playMedia with index 0 and the holder's content item, and its URL is logged.
 * Errors and a null multi-quality list end in short toasts.
 */
package ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import ads.AdSettings.CastAdapter;
import ads.AdSettings.CastAdapter.CastItemHolder;

import com.selsania.R;

import app.response.HomeData;

import filelink.api.QualityFetcher;

import logging.Logger;

import model.ContentItem;

import streams.StreamOption;

import java.util.ArrayList;

public final class CastSourceLoadCallback implements QualityFetcher.QualityListener {
    public final CastItemHolder owner;
    public final HomeData source;

    public CastSourceLoadCallback(CastItemHolder ref, HomeData source) {
        this.owner = ref;
        this.source = source;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<StreamOption> items, boolean hasMultipleQuality) {
        HomeData source1 = source;
        CastItemHolder owner1 = owner;
        int i = 0;
        if (hasMultipleQuality) {
            if (items != null) {
                CharSequence[] qualities = new CharSequence[items.size()];
                while (i < items.size()) {
                    qualities[i] = items.get(i).quality;
                    i++;
                }
                AlertDialog.Builder downloadServerDialog = new AlertDialog.Builder(owner1.adapter.outer.context, R.style.MyAlertDialogTheme);
                downloadServerDialog.setTitle(owner1.adapter.outer.context.getString(R.string.select_qualities));
                downloadServerDialog.setCancelable(true);
                // The holder's content item is read when results arrive and becomes the format the
                // tap listener passes to playMedia.
                ContentItem format = owner1.content;
                downloadServerDialog.setItems(qualities, new CastSourceLoadClickListener(this, items, source1, format));
                downloadServerDialog.show();
            } else {
                Toast.makeText(owner1.adapter.outer.context, "NULL", 0).show();
            }
        } else {
            CastAdapter videoAdapter = owner1.adapter;
            // The single-quality path needs a non-null, non-empty list; get(0) throws otherwise.
            String uri = items.get(0).url;
            ContentItem format2 = owner1.content;
            CastAdapter.playMedia(videoAdapter, source1, format2, 0, uri);
            // The URL is wrapped in an array to fill the single %s placeholder of the log format.
            Object[] objArr = new Object[]{items.get(0).url};
            Logger.INSTANCE.log("URL IS :%s", objArr);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(owner.adapter.outer.context, "Error", 0).show();
    }
}
