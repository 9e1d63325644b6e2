/*
 * Takes the movies-by-genre result with argument 2 from EpisodeSelectionListener.Callback. It
 * replaces the player's subtitleManager with a new MoviesAdapter built from the player's own
 * dependencies, then pushes the genre id into pageUrlLiveData. The paging observation on that
 * LiveData is added at most once per player instance, tracked by a static weak reference that
 * every EpisodeDataObserver shares.
 */
package com.selsania.ui.player.activities;

import android.annotation.SuppressLint;

import java.lang.ref.WeakReference;

import androidx.lifecycle.i1_2;

import org.jetbrains.annotations.NotNull;

import app.player.ads.MoviesAdapter;

import app.model.PagedResponse;

import player.MoviePagingFunction;

public final class EpisodeDataObserver implements ei.j_2 {
    public final EpisodeSelectionListener.Callback parent;

    /**
     * It is static so it outlives each observer, and weak so it does not keep a finished player
     * alive. Once the referent is cleared, get() returns null, which no longer matches the current
     * player, so the observation can be added again.
     */
    private static WeakReference<Object> observedPlayer;

    public EpisodeDataObserver(EpisodeSelectionListener.Callback parent) {
        this.parent = parent;
    }

    @Override
    public void a(@NotNull fi.b_2 d) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void b(@NotNull Object result) {
        PagedResponse genreCategory = (PagedResponse) result;
        parent.outer.owner.player.subtitleManager = new MoviesAdapter(parent.outer.owner.player, parent.outer.owner.player.selfReference, parent.outer.owner.player.adConfigProvider, parent.outer.owner.player.playerSettings, parent.outer.owner.player.adHandler,parent.outer.owner.player.apiRepository);
        // The id is set as its decimal string, so genre 28 becomes "28". This happens on every
        // result, whether or not the observation below is new.
        parent.outer.owner.player.pageUrlLiveData.setValue(String.valueOf(parent.genreId));
        // MoviePagingFunction gets 0. The observation tied to the player is added once per player.
        if (observedPlayer == null || observedPlayer.get() != parent.outer.owner.player) {
            observedPlayer = new WeakReference<>(parent.outer.owner.player);
            i1_2.c(parent.outer.owner.player.pageUrlLiveData, new MoviePagingFunction(parent.outer.owner.player, 0))
                    .observe(parent.outer.owner.player, new com.paypal.android.platform.authsdk.stepup.ui.a_2(this, 21));
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
