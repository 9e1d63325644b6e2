package com.appodeal.ads.services.adjust;

import androidx.lifecycle.MutableLiveData;

import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import app.search.SearchFragment;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import logging.Logger;

/**
 * Merged callback of several screens; {@code kind} picks what it does with the value it is handed.
 */
public final class d_2 implements Function, Consumer<Object>, Action {

    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 14:
                // The search screen's mapper: a query becomes the search request for it.
                return ((SearchFragment) target).searchViewModel.search((String) value);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 17:
                // AnimeViewModel's search result goes into its LiveData.
                ((MutableLiveData<Object>) target).setValue(value);
                return;
            case 18:
                // AnimeViewModel's failed comments load: logged.
                Logger.instance.error("In onError()%s", ((Throwable) value).getMessage());
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                // The player's anime episode goes into the watch history (a background job).
                ((EasyPlexMainPlayer) target).apiRepository.save(((EasyPlexMainPlayer) target).currentMediaItem);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
