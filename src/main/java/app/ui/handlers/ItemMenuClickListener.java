/*
 * Starts playback of one of a Media item's videos when a menu option is clicked, then hides the
 * dialog. Action 0 treats the holder as an episode loader and passes it the position and the first
 * video's link. Every other action treats the holder as a movie item holder and plays the video at
 * that position through AppUtils.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.content.Media;
import movies.MovieVideosAdapter;
import settings.PlayerSettings;
import ug.AppUtils;
import content.Video;

public final class ItemMenuClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.ViewHolder holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    /**
     * Argument order differs from field order: n becomes position and n2 becomes action.
     */
    public ItemMenuClickListener(RecyclerView.ViewHolder holder, Media mediaModel, int n, Dialog dialog, int n2) {
        this.action = n2;
        this.holder = holder;
        this.media = mediaModel;
        this.position = n;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        Dialog dialog = this.dialog;
        int n2 = this.position;
        Media mediaModel = this.media;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (n) {
            case 0: {
                EpisodeAdapter.EpisodesLoader episodesLoader = (EpisodeAdapter.EpisodesLoader) viewHolder;
                // Always uses video 0 whatever the position, so the media needs at least one
                // video.
                episodesLoader.playVideo(n2, mediaModel, ((Video) mediaModel.getVideos().get(0)).getLink());
                dialog.hide();
                return;
            }
            default: {
                MovieVideosAdapter videosAdapter = ((MovieVideosAdapter.ItemViewHolder) viewHolder).this$0;
                Context context = videosAdapter.context;
                // position indexes the video list, so it must be below the list's size or get
                // throws IndexOutOfBoundsException.
                String link = ((Video) mediaModel.getVideos().get(n2)).getLink();
                PlayerSettings settingsManager = videosAdapter.settingsManager;
                Video video = (Video) mediaModel.getVideos().get(n2);
                AppUtils.playMovie(context, link, mediaModel, settingsManager);
                dialog.hide();
            }
        }
    }
}
