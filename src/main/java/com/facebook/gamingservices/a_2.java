package com.facebook.gamingservices;

import io.reactivex.rxjava3.functions.Action;

import tracks.TrackSelectionDialog;

/**
 * Merged callbacks built as (target, kind). Kind 10: the player that the track choice dialog's choices are applied to
 * (read as field d).
 */
public final class a_2 implements Action, TrackSelectionDialog.Holder {

    public final Object d;
    public final int c;

    public a_2(Object target, int kind) {
        this.d = target;
        this.c = kind;
    }

    @Override
    public void run() {
        switch (c) {
            case 9: {
                // The featured series card's my-list add (WatchlistClickListener): the series goes on the local list.
                app.ui.handlers.EpisodeAdapter adapter = ((app.ui.handlers.EpisodeAdapter.EpisodesLoader) d).outer;
                adapter.repository.watchlist.insert(adapter.serieExtras);
                return;
            }
            default:
                throw new IllegalStateException("kind " + c);
        }
    }
}
