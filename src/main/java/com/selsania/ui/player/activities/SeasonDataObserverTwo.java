/*
 * Takes the anime result with argument 2 from ServerSelectionListenerTwo.Callback. It replaces the
 * player's adsManager with a new MovieListAdapter, which also receives the media repository, then
 * pushes the genre id into pageUrlLiveData. The observation of that LiveData mapped through
 * AnimePagingFunction is added only for the first result per player, tracked by a static weak
 * reference shared by all instances.
 */
package com.selsania.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.i1_2;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

import app.player.ads.MovieListAdapter;

import app.model.PagedResponse;

import player.AnimePagingFunction;

public final class SeasonDataObserverTwo implements ei.j_2 {
    public final ServerSelectionListenerTwo.Callback parent;

    /**
     * This is separate from the same-named fields in the other data observers, so the anime path
     * tracks its observed player on its own.
     */
    private static WeakReference<Object> observedPlayer;

    public SeasonDataObserverTwo(ServerSelectionListenerTwo.Callback parent) {
        this.parent = parent;
    }

    @Override
    public void a(@NotNull fi.b_2 d) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void b(@NotNull Object result) {
        PagedResponse genreCategory = (PagedResponse) result;
        // Each result builds a new adapter that replaces the one adsManager held before, even when
        // the observation below is not added again.
        parent.outer.owner.player.adsManager = new MovieListAdapter(parent.outer.owner.player, parent.outer.owner.player.selfReference, parent.outer.owner.player.adConfigProvider, parent.outer.owner.player.playerSettings, parent.outer.owner.player.adHandler, parent.outer.owner.player.apiRepository, parent.outer.owner.player.mediaRepository);
        parent.outer.owner.player.pageUrlLiveData.setValue(String.valueOf(parent.genreId));
        // AnimePagingFunction gets 0 here, where the series observer passes 1. Only the first
        // result for a player adds the observation.
        if (observedPlayer == null || observedPlayer.get() != parent.outer.owner.player) {
            observedPlayer = new WeakReference<>(parent.outer.owner.player);
            i1_2.c(parent.outer.owner.player.pageUrlLiveData, new AnimePagingFunction(parent.outer.owner.player, 0))
                    .observe(parent.outer.owner.player, new app.ui2.ChangeObserver(this, 21));
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
