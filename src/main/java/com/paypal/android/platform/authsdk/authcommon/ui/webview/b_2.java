package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.PlayerSelectionListener;

import app.listeners.EpisodesFragment;
import app.response.HomeData;

/**
 * Merged LiveData observer of several screens; {@code kind} picks what it does with the value it is handed.
 */
public final class b_2 implements Observer<Object> {

    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 12:
                // The episodes fragment: the chosen season's episodes (a paged list) fill its list.
                ((EpisodesFragment) target).episodesAdapter.submitList((PagedList) value);
                return;
            case 17: {
                // The player's live channel panel: the served categories fill its spinner, and picking one lists
                // that category's channels.
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.binding.streamingSpinner.setItem(((HomeData) value).getCategories());
                player.binding.streamingSpinner.setOnItemSelectedListener(new PlayerSelectionListener(player));
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
