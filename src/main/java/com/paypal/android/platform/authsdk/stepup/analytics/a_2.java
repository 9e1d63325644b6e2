package com.paypal.android.platform.authsdk.stepup.analytics;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;
import com.selsania.ui.player.activities.PlayerSelectionListener;
import com.selsania.ui.vallevo.ValleVoActivity;

import app.response.HomeData;
import app.listeners.AnimeSpinnerListener;
import app.search.SearchFragment;
import watchlist.WatchlistResult;

/**
 * Merged LiveData observer of several screens; {@code kind} picks what it does with the value it is handed.
 */
public final class a_2 implements Observer<Object> {

    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 27:
                // The search screen's suggestions, shown in its results list until a query is typed.
                ((SearchFragment) target).resultsAdapter.setItems(((HomeData) value).getSuggested());
                return;
            case 16: {
                // The anime screen: the chosen season's episodes (a paged list) fill its season adapter.
                AnimeDetailsActivity activity = ((AnimeSpinnerListener) target).activity;
                activity.seasonAdapter.submitList((PagedList) value);
                return;
            }
            case 28: {
                // The series screen's online watchlist state: only status 1 counts as in the list.
                ValleVoActivity activity = (ValleVoActivity) target;
                activity.isActive = ((WatchlistResult) value).getStatus() == 1;
                activity.binding.favoriteIcon.setImageResource(activity.isActive ? R.drawable.ic_in_favorite
                        : R.drawable.add_from_queue);
                return;
            }
            case 26: {
                // The player's live channel panel: the picked category's channels (a paged list) fill its list.
                EasyPlexMainPlayer player = ((PlayerSelectionListener) target).player;
                player.webViewHolder.submitList((PagedList) value);
                player.binding.mediaList.setLayoutManager(new LinearLayoutManager(player));
                player.binding.mediaList.setAdapter(player.webViewHolder);
                player.binding.mediaList.setVisibility(View.VISIBLE);
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
