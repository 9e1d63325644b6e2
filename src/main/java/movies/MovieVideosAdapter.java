/*
 * Lists a Media's videos as plain TextView rows. Each count and each bind reads media.getVideos()
 * afresh instead of copying it, so the rows follow that list as it stands when the RecyclerView
 * asks. A tap hands the row's position to ItemMenuClickListener together with the dialog.
 */
package movies;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.content.Media;
import app.ui.handlers.ItemMenuClickListener;
import episodes.MediaLink;
import settings.PlayerSettings;

/**
 * A title's videos shown in its video dialog, one row a video (server and language); a tap plays that video
 * (ItemMenuClickListener kind 1) and closes the dialog.
 */
public final class MovieVideosAdapter extends RecyclerView.Adapter<MovieVideosAdapter.ItemViewHolder> {
    public final Context context;
    public final PlayerSettings settingsManager;
    public final Media media;
    public final Dialog dialog;

    public MovieVideosAdapter(Context context, PlayerSettings settingsManager, Media media, Dialog dialog) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a bare TextView built in code, with no layout resource or styling.
        return new ItemViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // position indexes straight into getVideos(). A non-zero count means the list was non-null
        // when it was counted.
        MediaLink video = media.getVideos().get(position);
        ((TextView) holder.itemView).setText(video.getServer() + " - " + video.getLang());
        holder.itemView.setOnClickListener(new ItemMenuClickListener(holder, media, position, dialog, 1));
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder is never called for it.
        return media.getVideos() != null ? media.getVideos().size() : 0;
    }

    /** A video row. */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final MovieVideosAdapter this$0 = MovieVideosAdapter.this;

        public ItemViewHolder(TextView view) {
            super(view);
        }
    }
}
