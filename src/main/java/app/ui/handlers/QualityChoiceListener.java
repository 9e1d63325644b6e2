package app.ui.handlers;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import series.EpisodeMedia;
import streams.StreamOption;

/**
 * The quality picker of an episode of the episode list (QualitySelectionCallback): the picked quality is cast when a
 * session is connected, else played in the app's player.
 */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final QualitySelectionCallback callback;
    public final EpisodeMedia media;
    public final ArrayList<StreamOption> options;

    public QualityChoiceListener(int kind, QualitySelectionCallback callback, EpisodeMedia media,
                                 ArrayList<StreamOption> options) {
        this.kind = kind;
        this.callback = callback;
        this.media = media;
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EpisodeListFragment.EpisodeListAdapter adapter = callback.adapter;
        String url = options.get(which).url;
        CastSession session = android.support.v4.media.c_2.c(adapter.outer.context);
        if (session != null && session.isConnected()) {
            EpisodeListFragment.EpisodeListAdapter.startCast(adapter, media, session, url);
        } else {
            adapter.playStream(which, media, url);
        }
    }
}
