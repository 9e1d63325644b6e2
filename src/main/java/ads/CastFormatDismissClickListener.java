/*
 * Plays a single-quality stream in the app's own player when the built-in option of the player
 * sheet is tapped. It hands the captured source, format and index to CastAdapter.playMedia and
 * then closes the sheet that CastFormatLoadCallback created.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import ads.AdSettings.CastAdapter;

import app.response.HomeData;

import model.ContentItem;

import streams.StreamOption;

import java.util.ArrayList;

/**
 * Built-in player option for the single-quality path of CastFormatLoadCallback. It always plays
 * items.get(0), so an empty list throws. Playback is requested before the picker is dismissed.
 */
public final class CastFormatDismissClickListener implements View.OnClickListener {
    public final CastFormatLoadCallback parent;
    public final HomeData source;
    public final ContentItem format;
    public final int index;
    public final ArrayList<StreamOption> items;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        // The adapter is read at tap time through the callback's holder; it is not captured when
        // the sheet is built.
        CastAdapter videoAdapter = parent.owner.adapter;
        String uri = items.get(0).url;
        HomeData source1 = source;
        ContentItem format1 = format;
        int index1 = index;
        CastAdapter.playMedia(videoAdapter, source1, format1, index1, uri);
        dialog.dismiss();
    }

    public CastFormatDismissClickListener(CastFormatLoadCallback parent, HomeData source, ContentItem format, int index, ArrayList<StreamOption> items, Dialog dialog) {
        this.parent = parent;
        this.source = source;
        this.format = format;
        this.index = index;
        this.items = items;
        this.dialog = dialog;
    }
}
