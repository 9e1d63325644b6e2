/*
 * Receives the qualities QualityFetcher found for a tapped quality row. When isMulti is set, it
 * shows a dialog listing each option's quality text and leaves the choice to
 * QualityDialogClickListener; otherwise it immediately uses the first option's URL. Either way,
 * the new PlaybackParams copies every other field from the player controller, so that controller
 * must already describe the current media. A fetch error, or a null list in the multi case, only
 * shows a short toast.
 */
package app.player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import playback.PlayerController;
import filelink.api.QualityFetcher;
import streams.StreamOption;
import playback.PlaybackParams;
import streams.StreamInfo;

import java.util.ArrayList;

public final class QualitySelectionCallback implements QualityFetcher.QualityListener {
    /**
     * The tapped row. Its outer() adapter supplies the context, host and currentLink.
     */
    public final QualityAdapter.QualityViewHolder holder;
    /**
     * Provides the priority for the rebuilt params and is passed on to the dialog listener.
     */
    public final StreamInfo item;

    public QualitySelectionCallback(QualityAdapter.QualityViewHolder holder, StreamInfo item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<StreamOption> qualities, boolean isMulti) {
        androidx.appcompat.app.g_2.a_2 builder;
        int length;
        // Several options let the user choose. Otherwise the first option plays at once.
        if (isMulti) {
            ArrayList<StreamOption> qualities2 = qualities;

            // A null list shows a "NULL" toast and no dialog.
            if (qualities2 != null) {
                length = qualities2.size();
                CharSequence[] arr = new CharSequence[length];

                int i=0;
                // arr[i] holds option i's quality text, so dialog positions match list positions.
                // For example, [480p, 720p] gives item 0 "480p" and item 1 "720p", and tapping
                // "720p" passes which=1.
                for(int count = arr.length; i < count; ++i) {
                    arr[i] = ((StreamOption)qualities2.get(i)).quality;
                }

                CharSequence[] qualitiesLinks = arr;
                // The dialog uses MyAlertDialogTheme, and its title comes from the
                // select_qualities string.
                builder = new androidx.appcompat.app.g_2.a_2(this.holder.outer().context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.holder.outer().context.getString(R.string.select_qualities));
                builder.a.m = true;
                // The listener receives this callback, the same list and the item, so it can
                // rebuild the params from the tapped index.
                builder.setItems(qualitiesLinks, new QualityDialogClickListener(this, qualities2, this.item));
                builder.m();
            } else {
                Toast.makeText(this.holder.outer().context, (CharSequence)"NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only the first option is used. A null list throws NullPointerException and an empty
            // one throws IndexOutOfBoundsException when get(0) is reached.
            ArrayList<StreamOption> qualities1 = qualities;
            QualityAdapter.QualityViewHolder viewHolder = this.holder;
            QualityAdapter adapter = viewHolder.outer();
            String id = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaId();
            adapter= viewHolder.outer();
            String subtitleUrl = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSubtitleUrl();
            adapter= viewHolder.outer();
            String mediaCategory = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaCategory();
            adapter= viewHolder.outer();
            String subtitleName = ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSubtitleName();
            adapter= viewHolder.outer();
            String videoUri = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getVideoUri());
            adapter= viewHolder.outer();
            // Same argument layout as QualityDialogClickListener, but with option 0's url. Keep
            // both in step whenever the PlaybackParams.create signature changes.
            PlaybackParams params = PlaybackParams.create(id,
                    subtitleUrl,
                    subtitleName,
                    mediaCategory,
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getServerName(),
                    qualities1.get(0).url,
                    videoUri,
                    (String)null,
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).currentMedia.episodeNumber,
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).currentMedia.seasonId,
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaTitle(),
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSeasonNumber(),
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getReleaseYear(),
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).currentMedia.seasonNumber,
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).extraInfo.value,
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaTitle(),
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSelectedSpeedIndex(),
                    this.item.getPriority(),
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPosterUrl(),
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getUpNextLabel(),
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).startPosition.value,
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).endPosition.value,
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getTrailerUrl(),
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getServerId(),
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).rating.value,
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSourceSelection(),
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSourceLabel(),
                    ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).quality.value);

            // The params are stored first, then playback restarts from them and the host's ad
            // container is hidden.
            adapter.currentLink = params;
            ((EasyPlexMainPlayer) adapter.context).restartPlayback(adapter.currentLink);
            ((EasyPlexMainPlayer)viewHolder.outer().host).hideAdContainer();

        }
    }

    @Override
    public final void onError() {
        // A fetch failure shows a generic "Error" toast, and playback is not restarted.
        Toast.makeText(this.holder.outer().context, (CharSequence)"Error", Toast.LENGTH_SHORT).show();
    }

}
