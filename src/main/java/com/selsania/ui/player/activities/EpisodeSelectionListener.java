/*
 * Reacts to a pick in the movie genre list: it stores the position in the player's retryCount,
 * shows the genre name, and requests that genre's movies with argument 1. The inner Callback
 * repeats the request with argument 2 and gives it an EpisodeDataObserver. Control therefore runs
 * listener, then Callback, then EpisodeDataObserver, and each reaches the player through
 * owner.player.
 */
package com.selsania.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import org.jetbrains.annotations.NotNull;

import app.model.Genre;

import app.model.PagedResponse;

import player.MovieGenreLoader;

public final class EpisodeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final MovieGenreLoader owner;

    public EpisodeSelectionListener(MovieGenreLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the adapter holds Genre items; any other item type throws
        // ClassCastException.
        Genre genre = (Genre) parent.getItemAtPosition(position);
        int genreId = genre.getId();
        String text = genre.getName();
        // retryCount receives the list position, not a count: picking the third genre stores 2.
        owner.player.retryCount = position;
        owner.player.binding.selectedMovieGenreTitle.setText(text);
        owner.player.apiRepository.apiService.getMoviesByGenre
                (genreId, owner.player.playerSettings.getSettings().apiKey, 1)
                .g(ui.a_2.b).e(di.a_2.a()).c(new Callback(genreId));
    }

    // Repeats the request for the selected genre with 2 and hands the result to EpisodeDataObserver.
    public final class Callback implements ei.j_2 {
        /**
         * Exposes the enclosing listener so EpisodeDataObserver can reach the player as
         * parent.outer.owner.player.
         */
        public final EpisodeSelectionListener outer = EpisodeSelectionListener.this;
        /**
         * Fixed at selection time, so the second request and EpisodeDataObserver use this genre
         * even if the user picks another one meanwhile.
         */
        public final int genreId;

        Callback(int genreId) {
            this.genreId = genreId;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void b(@NotNull Object result) {
            PagedResponse genreCategory = (PagedResponse) result;
            owner.player.apiRepository.apiService.getMoviesByGenre(genreId, owner.player.playerSettings.getSettings().apiKey, 2)
                    .g(ui.a_2.b).e(di.a_2.a()).c(new EpisodeDataObserver(this));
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
    }
}
