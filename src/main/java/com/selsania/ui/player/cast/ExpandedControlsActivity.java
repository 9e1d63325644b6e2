/*
 * Builds the remote controls once, in onCreate, from the shared CastPreferenceHelper queue. The
 * title and the RemoteMediaClient are read only at creation, so later connection changes are not
 * shown until the screen is recreated. currentTitle maps the current item id to a queue position
 * and reads that item's metadata title.
 */
package com.selsania.ui.player.cast;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.selsania.R;

import castqueue.CastPreferenceHelper;

/**
 * The controls of what plays on the cast receiver: the queue's current title and a play/pause button. Without a
 * connected receiver it says so and the button does nothing.
 */
public class ExpandedControlsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expanded_controls);
        CastPreferenceHelper queue = CastPreferenceHelper.getInstance(this);
        RemoteMediaClient client = queue.getRemoteMediaClient();
        TextView title = findViewById(R.id.cast_title);
        // currentTitle is only reached when a client exists.
        title.setText(client == null ? getString(R.string.cast_not_connected) : currentTitle(queue));
        Button playPause = findViewById(R.id.cast_play_pause);
        // The lambda captures the client read at creation, so a null client stays null for the
        // life of the screen.
        playPause.setOnClickListener(v -> {
            if (client != null) {
                client.togglePlayback();
            }
        });
    }

    private static String currentTitle(CastPreferenceHelper queue) {
        int index = queue.getPositionByItemId(queue.getCurrentItemId());
        // A position below 0, or at or past getCount(), yields an empty title; with 3 items,
        // position 3 gives "".
        if (index < 0 || index >= queue.getCount()) {
            return "";
        }
        MediaQueueItem item = queue.items.get(index);
        MediaMetadata metadata = item.getMedia() == null ? null : item.getMedia().getMetadata();
        // Missing media or metadata gives ""; a missing title in existing metadata becomes the
        // text "null" through String.valueOf.
        return metadata == null ? "" : String.valueOf(metadata.getString(MediaMetadata.KEY_TITLE));
    }
}
