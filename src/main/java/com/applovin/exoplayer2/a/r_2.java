package com.applovin.exoplayer2.a;

import com.selsania.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.rxjava3.functions.Action;
import models.ReviewItem;

/**
 * Merged Room jobs built as (kind, target, item). Kind 9: a channel added to the device's favourites (target
 * StreamingDetailViewModel, item the channel's ReviewItem).
 */
public final class r_2 implements Action {
    public final int c;
    public final Object d;
    public final Object e;

    public r_2(int kind, Object target, Object item) {
        this.c = kind;
        this.d = target;
        this.e = item;
    }

    @Override
    public void run() {
        switch (c) {
            case 9: {
                StreamingDetailViewModel viewModel = (StreamingDetailViewModel) d;
                viewModel.episodeRepository.reviews.insert((ReviewItem) e);
                return;
            }
            default:
                throw new IllegalStateException("kind " + c);
        }
    }
}
