/*
 * Handles a choice in a link list dialog, where which is the chosen row. Type 0 prepares and
 * starts playback of the chosen video of the group's first episode, sending it to an embed screen,
 * a host resolver, a cast session or the normal player. Any other type starts a download through
 * the callback's holder. The playback path writes the static header and user agent in AppConfig
 * and the fragment's episodeId before launching, so later readers see the values from the last
 * choice.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.cast.framework.CastSession;
import com.selsania.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import episodes.EpisodeGroup;
import episodes.Episode;
import series.EpisodeMedia;
import series.EpisodeVideo;
import sources.VideoSource;
import app.player.ads.SingleQualityCallback;
import ug.AppConfig;

public final class LinkChoiceDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object listener;
    public final Object data;
    public final Object extra;
    public final int index;

    /**
     * n is stored as index and n2 as type, the reverse of the field order.
     */
    public LinkChoiceDialogClickListener(int n, int n2, Object object, Object object2, Object object3) {
        this.type = n2;
        this.listener = object;
        this.data = object2;
        this.extra = object3;
        this.index = n;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int n = this.type;
        int index = this.index;
        Object object3 = this.extra;
        Object object2 = this.data;
        Object object = this.listener;
        switch (n) {
            default: {
                SingleQualityCallback callback = (SingleQualityCallback) object;
                Episode episode = (Episode) object2;
                ArrayList arrayList = (ArrayList) object3;
                // which indexes both the source list and the episode's videos, so both lists must
                // be in the same order and the chosen row must exist in each.
                String url = ((VideoSource) arrayList.get(which)).url;
                EpisodeVideo video = (EpisodeVideo) episode.getVideos().get(which);
                callback.holder.startDownload(index, episode, video, url);
                return;
            }
            case 0:
        }

        // Reached only for type 0: listener must be a LinkSelectorListener, data an EpisodeGroup
        // and extra an EpisodeMedia.
        EpisodeListFragment.EpisodeListAdapter.LinkSelectorListener selector = (EpisodeListFragment.EpisodeListAdapter.LinkSelectorListener) object;
        EpisodeGroup group = (EpisodeGroup) object2;
        EpisodeMedia media = (EpisodeMedia) object3;

        // Header and user agent are overwritten when non-empty. Otherwise whatever
        // AppConfig already holds is cleared.
        if (((EpisodeVideo) ((Episode) group.getEpisodes().get(0)).getVideos().get(which)).getHeader() != null && !((EpisodeVideo) ((Episode) group.getEpisodes().get(0)).getVideos().get(which)).getHeader().isEmpty()) {
            AppConfig.header = ((EpisodeVideo) ((Episode) group.getEpisodes().get(0)).getVideos().get(which)).getHeader();
        } else {
            AppConfig.header = null;
        }

        if (((EpisodeVideo) ((Episode) group.getEpisodes().get(0)).getVideos().get(which)).getUserAgent() != null && !((EpisodeVideo) ((Episode) group.getEpisodes().get(0)).getVideos().get(which)).getUserAgent().isEmpty()) {
            AppConfig.userAgent = ((EpisodeVideo) ((Episode) group.getEpisodes().get(0)).getVideos().get(which)).getUserAgent();
        } else {
            AppConfig.userAgent = null;
        }

        EpisodeListFragment.EpisodeListAdapter episodeListAdapter = selector.this$1;

        // Set before any launch branch runs, so the episode id is recorded even when the embed
        // screen opens.
        episodeListAdapter.this$0.episodeId = media.getEpisodeId();

        int embed = ((EpisodeVideo) ((Episode) group.getEpisodes().get(0)).getVideos().get(which)).getEmbed();
        EpisodeListFragment fragment = episodeListAdapter.this$0;
        // The checks run in order. embed == 1 wins over supportedHosts == 1, and casting is tried
        // only when neither flag is 1. For example, a video with embed 0 and supportedHosts 1 goes
        // to resolveHostedLink.
        if (embed == 1) {
            String moreNumberStream = ((EpisodeVideo) ((Episode) group.getEpisodes().get(0)).getVideos().get(which)).getLink();
            Intent intent = new Intent(fragment.context, EmbedActivity.class);
            // The embed screen receives the raw link under the extra key link.
            intent.putExtra("link", moreNumberStream);
            fragment.context.startActivity(intent);
        } else if (((EpisodeVideo) ((Episode) group.getEpisodes().get(0)).getVideos().get(which)).getSupportedHosts() == 1) {
            EpisodeListFragment.EpisodeListAdapter.resolveHostedLink(episodeListAdapter, media, ((EpisodeVideo) ((Episode) group.getEpisodes().get(0)).getVideos().get(which)).getLink());
        } else {
            CastSession session = android.support.v4.media.c_2.c(fragment.context);
            // Without a connected session the link plays locally, and index is passed along.
            if (session != null && session.isConnected()) {
                EpisodeListFragment.EpisodeListAdapter.startCast(episodeListAdapter, media, session, ((EpisodeVideo) ((Episode) group.getEpisodes().get(0)).getVideos().get(which)).getLink());
            } else {
                EpisodeListFragment.EpisodeListAdapter.playLink(index, media, episodeListAdapter, ((EpisodeVideo) ((Episode) group.getEpisodes().get(0)).getVideos().get(which)).getLink());
            }
        }
    }
}
