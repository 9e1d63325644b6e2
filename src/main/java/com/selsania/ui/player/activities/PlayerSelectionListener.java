/*
 * Handles a pick in the streaming genre list by fetching that genre's streaming entries. On a
 * result it shows the genre name, installs a new LiveTvAdapter as the player's webViewHolder, and
 * pushes the genre id into pageUrlLiveData. The first result this listener handles also adds a
 * player-lifecycle observation of pageUrlLiveData mapped through GenrePagingFunction with 0; later
 * picks only change the LiveData value. Unlike the movie, series and anime listeners, it makes a
 * single request and leaves retryCount untouched.
 */
package com.selsania.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.i1_2;

import org.jetbrains.annotations.NotNull;

import app.player.ads.LiveTvAdapter;

import app.model.Genre;

import app.model.PagedResponse;

import player.GenrePagingFunction;

public final class PlayerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    /**
     * This flag is per listener instance, unlike the static weak references in the data observers.
     * The once-only rule therefore holds per PlayerSelectionListener, not per player.
     */
    private boolean pagingObserved;

    public PlayerSelectionListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Genre genre = (Genre) parent.getItemAtPosition(position);
        int genreId = genre.getId();
        // genreId and text are captured by the anonymous callback, so each response applies the
        // genre picked for its own request.
        String text = genre.getName();
        // The title changes only when the request succeeds, so it matches the list on screen.
        player.apiRepository.apiService.getStreamingByGenre(genreId, player.playerSettings.getSettings().apiKey).
                g(ui.a_2.b).e(di.a_2.a()).c(new ei.j_2() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void b(@NotNull Object result) {
                        PagedResponse genreCategory = (PagedResponse) result;
                        player.binding.selectedStreamingGenreTitle.setText(text);
                        // Each result builds a fresh adapter that replaces whatever webViewHolder
                        // held before.
                        player.webViewHolder = new LiveTvAdapter(player, player.selfReference, player.adConfigProvider, player.playerSettings, player.adHandler);
                        player.pageUrlLiveData.setValue(String.valueOf(genreId));
                        // The first successful result adds the observation on the player; later
                        // results reuse it through the new pageUrlLiveData value.
                        if (!pagingObserved) {
                            pagingObserved = true;
                            i1_2.c(player.pageUrlLiveData, new GenrePagingFunction(player, 0)).
                                    observe(player, new com.paypal.android.platform.authsdk.stepup.analytics.a_2(PlayerSelectionListener.this, 26));
                        }
                    }

                    @Override
                    public void a(@NotNull fi.b_2 d) {
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
