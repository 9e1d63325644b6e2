package com.applovin.exoplayer2.a;

import com.selsania.ui.moviedetails.MovieDetailsActivity;
import com.selsania.ui.viewmodels.StreamingDetailViewModel;

import comments.CommentsAdapter;
import io.reactivex.rxjava3.functions.Action;
import models.ReviewItem;

/**
 * Merged callbacks built as (kind, target, item). Kind 4 (CommentsAdapter.Listener): the movie's comments reloaded after
 * one was deleted (target MovieDetailsActivity, item the movie id). Kind 5 (Action): a channel removed from the device's
 * favourites (target StreamingDetailViewModel, item the channel's ReviewItem).
 */
public final class d0_2 implements CommentsAdapter.Listener, Action {
    public final int c;
    public final Object d;
    public final Object e;

    public d0_2(int kind, Object target, Object item) {
        this.c = kind;
        this.d = target;
        this.e = item;
    }

    @Override
    public void onAction() {
        switch (c) {
            case 4: {
                MovieDetailsActivity activity = (MovieDetailsActivity) d;
                activity.viewModel.loadComments(Integer.parseInt((String) e));
                return;
            }
            default:
                throw new IllegalStateException("kind " + c);
        }
    }

    @Override
    public void run() {
        switch (c) {
            case 5: {
                StreamingDetailViewModel viewModel = (StreamingDetailViewModel) d;
                viewModel.episodeRepository.reviews.deleteStream((ReviewItem) e);
                return;
            }
            default:
                throw new IllegalStateException("kind " + c);
        }
    }
}
