package ads;

import android.app.Dialog;
import android.view.View;

import ads.AdSettings.CastAdapter;

import app.response.HomeData;

import model.ContentItem;

import streams.StreamOption;

import java.util.ArrayList;

/**
 * Built-in player option reached after a quality choice. It plays the stream at the tapped
 * position rather than the first one, then dismisses the picker. The position must lie within items.
 */
public final class CastFormatClickListenerWithDismiss implements View.OnClickListener {
    public final CastFormatLoadCallback parent;
    public final HomeData source;
    public final ContentItem format;
    public final int index;
    public final ArrayList<StreamOption> items;
    public final Dialog dialog;
    public final int position;

    @Override
    public final void onClick(View v) {
        CastAdapter videoAdapter = parent.owner.adapter;
        String uri = items.get(position).url;
        HomeData source1 = source;
        ContentItem format1 = format;
        int index1 = index;
        CastAdapter.playMedia(videoAdapter, source1, format1, index1, uri);
        dialog.dismiss();
    }

    public CastFormatClickListenerWithDismiss(CastFormatLoadCallback parent, HomeData source, ContentItem format, int index, ArrayList<StreamOption> items, int position, Dialog dialog) {
        this.parent = parent;
        this.source = source;
        this.format = format;
        this.index = index;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }
}
