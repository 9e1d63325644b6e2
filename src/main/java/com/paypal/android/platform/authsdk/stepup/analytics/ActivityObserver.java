package com.paypal.android.platform.authsdk.stepup.analytics;

import androidx.lifecycle.Observer;

import com.selsania.ui.animes.AnimeDetailsActivity;

import id.SimilarAnimeModel;

/**
 * Merged LiveData observer of the details screens; {@code kind} picks what it does with the value.
 */
public final class ActivityObserver implements Observer<Object> {

    public final Object target;
    public final int kind;

    public ActivityObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 15: {
                // The anime screen with the IMDB provider: the similar titles fill its episodes row.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                activity.episodeAdapter.setItems(((SimilarAnimeModel) value).getItems());
                activity.binding.episodesRecycler.setAdapter(activity.episodeAdapter);
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
