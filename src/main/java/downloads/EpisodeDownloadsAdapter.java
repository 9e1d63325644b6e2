package downloads;

import android.content.Context;

import episodes.Episode;
import settings.PlayerSettings;
import streams.StreamInfo;
import ug.AppUtils;

/** The download rows of a series' episodes: a row's actions download the stream picked for its episode. */
public final class EpisodeDownloadsAdapter {

    /** What a row does with its episode. */
    public static final class EpisodeViewHolderActions {
        public final Context context;
        public final Episode episode;
        public final PlayerSettings settings;

        public EpisodeViewHolderActions(Context context, Episode episode, PlayerSettings settings) {
            this.context = context;
            this.episode = episode;
            this.settings = settings;
        }

        /** Downloads url, the stream picked for the row's episode. */
        public static void startDownload(EpisodeViewHolderActions actions, StreamInfo stream, String url) {
            AppUtils.addDownload(actions.context, url, actions.episode);
        }
    }
}
