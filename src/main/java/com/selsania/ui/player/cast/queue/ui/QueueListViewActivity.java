/*
 * Lists the shared cast queue as it stands when the screen opens; the list is built once and not
 * refreshed. Each queued item becomes one row showing its metadata title, or its item id when it
 * has no media metadata. An empty queue shows the cast_queue_empty view instead of rows.
 */
package com.selsania.ui.player.cast.queue.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.selsania.R;

import java.util.ArrayList;
import java.util.List;

import castqueue.CastPreferenceHelper;

/** The cast receiver's queue (the series screen's "show queue" menu item): one row per queued title. */
public class QueueListViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cast_queue);
        List<String> titles = new ArrayList<>();
        for (MediaQueueItem item : CastPreferenceHelper.getInstance(this).items) {
            MediaMetadata metadata = item.getMedia() == null ? null : item.getMedia().getMetadata();
            // The item id is turned into text so every row, titled or not, holds a String for the
            // ArrayAdapter.
            titles.add(metadata == null ? String.valueOf(item.getItemId()) : metadata.getString(MediaMetadata.KEY_TITLE));
        }
        ListView list = findViewById(R.id.cast_queue_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        TextView empty = findViewById(R.id.cast_queue_empty);
        // The ListView shows this view whenever the adapter has no rows, for example when nothing
        // is queued.
        list.setEmptyView(empty);
    }
}
