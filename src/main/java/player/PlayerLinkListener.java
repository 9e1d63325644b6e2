/*
 * Receives the qualities a fetcher resolved for one host link of the player's server list and
 * turns one of them into playback. A null or empty result only raises a toast. A single-choice
 * result plays its first option at once; otherwise a dialog lists each option's quality label and
 * the tapped index picks the URL. Playback reuses the current item's id, type, name, poster and
 * episode from the player controller, adds the stream's server, header, user agent and DRM
 * licence, and then closes the stream list.
 */
package player;

import android.widget.Toast;

import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.player.ads.ItemListAdapter;
import filelink.api.QualityFetcher;
import playback.PlaybackParams;
import playback.PlayerController;
import streams.StreamInfo;
import streams.StreamOption;

/**
 * The qualities of a host link picked in the player's server list (ItemListAdapter): the first one, or the one picked
 * when there are several, plays in place of the current stream, with the details of the item that is playing (as the
 * list's direct links do).
 */
public final class PlayerLinkListener implements QualityFetcher.QualityListener {
    public final ItemListAdapter.ItemViewHolder holder;
    public final StreamInfo stream;

    public PlayerLinkListener(ItemListAdapter.ItemViewHolder holder, StreamInfo stream) {
        this.holder = holder;
        this.stream = stream;
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<StreamOption> options, boolean several) {
        // Checked first so options.get(0) below never meets an empty list.
        if (options == null || options.isEmpty()) {
            Toast.makeText(holder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!several) {
            play(options.get(0).url);
            return;
        }
        // Labels keep the options' order, so the dialog's which index maps straight back into
        // options.
        CharSequence[] labels = new CharSequence[options.size()];
        for (int i = 0; i < options.size(); i++) {
            labels[i] = options.get(i).quality;
        }
        androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(holder.outer.context, R.style.MyAlertDialogTheme);
        builder.setTitle(holder.outer.context.getString(R.string.select_qualities));
        builder.a.m = true;
        builder.c(labels, (dialog, which) -> play(options.get(which).url));
        builder.m();
    }

    private void play(String url) {
        ItemListAdapter adapter = holder.outer;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
        PlayerController controller = (PlayerController) player.getPlayerController();
        // The new parameters are also stored in the adapter's listener field before loading.
        PlaybackParams params = adapter.listener = PlaybackParams.create(controller.getCurrentId(), null, controller.getCurrentType(),
                controller.getCurrentName(), controller.getCurrentPoster(), url, String.valueOf(controller.getCurrentEpisode()), null,
                null, null, null, null, null, null, null, null, null, stream.getServer(), null, null, 0, 0, null, null, 0.0f,
                stream.getHeader(), stream.getUserAgent(), stream.getDrmLicense());
        player.loadMedia(params);
        ((EasyPlexMainPlayer) adapter.callback).closeStreamList();
    }
}
