package ads;

import android.app.Dialog;
import android.view.View;

import ads.AdSettings.CastAdapter;

import app.response.HomeData;

import model.ContentItem;

import streams.StreamOption;

import java.util.ArrayList;

/**
 * Built-in player option from CastSourceLoadClickListener's picker. It plays the stream at the
 * tapped position with index 0, then dismisses the picker. The position must lie within items.
 */
public final class CastSourceDismissClickListener implements View.OnClickListener {
    public final CastSourceLoadCallback parent;
    public final HomeData source;
    public final ContentItem format;
    public final ArrayList<StreamOption> items;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        CastAdapter videoAdapter = parent.owner.adapter;
        String uri = items.get(position).url;
        HomeData source1 = source;
        ContentItem format1 = format;
        CastAdapter.playMedia(videoAdapter, source1, format1, 0, uri);
        dialog.dismiss();
    }

    public CastSourceDismissClickListener(CastSourceLoadCallback parent, HomeData source, ContentItem format, ArrayList<StreamOption> items, int position, Dialog dialog) {
        this.parent = parent;
        this.source = source;
        this.format = format;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }
}
