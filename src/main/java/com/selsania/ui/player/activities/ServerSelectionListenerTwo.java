/*
 * Handles a pick in the anime genre list: it stores the position in retryCount, shows the name in
 * selectedGenreTitle (the same view the series listener writes), and requests that genre's anime
 * with argument 1. The inner Callback repeats the request with argument 2 and passes
 * SeasonDataObserverTwo, which updates the player. Among these genre handlers, its onError is the
 * only one that does anything.
 */
package com.selsania.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import app.model.Genre;

import app.model.PagedResponse;

import player.AnimeGenreLoader;

public final class ServerSelectionListenerTwo implements AdapterView.OnItemSelectedListener {
    public final AnimeGenreLoader owner;

    public ServerSelectionListenerTwo(AnimeGenreLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // retryCount receives the list position, for example 4 for the fifth genre.
        owner.player.retryCount = position;
        Genre genre = (Genre) parent.getItemAtPosition(position);
        int genreId = genre.getId();
        String text = genre.getName();
        owner.player.binding.selectedGenreTitle.setText(text);
        // Callback.onError tells the user; a failed page 1 request stops the chain and page
        // 2 is never asked for.
        owner.player.apiRepository.apiService.getAnimesByGenre(genreId, owner.player.playerSettings.getSettings().apiKey, 1).g(ui.a_2.b).e(di.a_2.a()).c(new Callback(genreId));
    }

    // Repeats the request for the selected genre with 2 and hands the result to SeasonDataObserverTwo.
    public final class Callback implements ei.j_2 {
        /**
         * Lets SeasonDataObserverTwo reach the player through parent.outer.owner.player.
         */
        public final ServerSelectionListenerTwo outer = ServerSelectionListenerTwo.this;
        /**
         * The genre id is fixed when the item is picked, so the second request uses it even if
         * selection changes before the first result.
         */
        public final int genreId;

        Callback(int genreId) {
            this.genreId = genreId;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void b(@NotNull Object result) {
            PagedResponse genreCategory = (PagedResponse) result;
            owner.player.apiRepository.apiService.getAnimesByGenre(genreId, owner.player.playerSettings.getSettings().apiKey, 2).g(ui.a_2.b)
                    .e(di.a_2.a()).c(new SeasonDataObserverTwo(this));
        }

        @Override
        public void a(@NotNull fi.b_2 d) {
        }

        @Override
        public void onError(@NotNull Throwable e) {
            // The toast borrows the title view's context, so no separate Context is held. It
            // covers only the request with argument 1; failures of the request with argument 2 go
            // to SeasonDataObserverTwo and show nothing.
            Toast.makeText(owner.player.binding.selectedGenreTitle.getContext(), "Could not load anime for this genre", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
