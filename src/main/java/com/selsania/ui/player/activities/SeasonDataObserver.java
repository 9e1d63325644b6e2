/*
 * Takes the series result with argument 2 from ServerSelectionListener.Callback. It replaces the
 * player's playerEventsHelper with one built from the player's shared preferences, settings, ad
 * handler and repository, then pushes the genre id into pageUrlLiveData. The first result for a
 * given player adds a lifecycle-bound observation of that LiveData mapped through
 * GenrePagingFunction with 1; a static weak reference shared by all instances records which player
 * already has it.
 */
package com.selsania.ui.player.activities;

import android.annotation.SuppressLint;

import java.lang.ref.WeakReference;

import androidx.lifecycle.i1_2;

import org.jetbrains.annotations.NotNull;

import app.player.ads.PlayerEventsHelper;

import app.model.PagedResponse;

import player.GenrePagingFunction;

public final class SeasonDataObserver implements ei.j_2 {
    public final ServerSelectionListener.Callback parent;

    /**
     * Holds the player weakly so a destroyed player can be collected. A cleared reference reads as
     * null and counts as a different player.
     */
    private static WeakReference<Object> observedPlayer;

    public SeasonDataObserver(ServerSelectionListener.Callback parent) {
        this.parent = parent;
    }

    @Override
    public void a(@NotNull fi.b_2 d) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void b(@NotNull Object result) {
        PagedResponse genreCategory = (PagedResponse) result;
        parent.outer.owner.player.playerEventsHelper = new PlayerEventsHelper(parent.outer.owner.player, parent.outer.owner.player.selfReference, parent.outer.owner.player.sharedPreferences, parent.outer.owner.player.playerSettings, parent.outer.owner.player.adHandler, parent.outer.owner.player.apiRepository);
        // The genre id goes in as a string, for example 35 becomes "35", on every result.
        parent.outer.owner.player.pageUrlLiveData.setValue(String.valueOf(parent.genreId));
        // The observation tied to the player's lifecycle is added once per player.
        if (observedPlayer == null || observedPlayer.get() != parent.outer.owner.player) {
            observedPlayer = new WeakReference<>(parent.outer.owner.player);
            i1_2.c(parent.outer.owner.player.pageUrlLiveData, new GenrePagingFunction(parent.outer.owner.player, 1)).
                    observe(parent.outer.owner.player, new com.paypal.android.platform.authsdk.authcommon.ui.webview.b_2(this, 18));
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
