package com.stripe.android.paymentsheet;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.ui.animes.AnimeDetailsActivity;

import app.listeners.CommentPostObserver2;
import app.response.HomeData;

/**
 * Merged LiveData observers built as (kind, target, extra); the kind picks what the changed value does.
 * Kind 2: the anime's comments reloaded after a post (target CommentPostObserver2, extra its list): the list shows them
 * and scrolls to the new, last comment.
 */
public final class c_2 implements Observer<Object> {
    public final int kind;
    public final Object target;
    public final Object extra;

    public c_2(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                AnimeDetailsActivity activity = ((CommentPostObserver2) target).activity;
                RecyclerView list = (RecyclerView) extra;
                HomeData homeData = (HomeData) value;
                activity.commentsAdapter.setComments(homeData.getComments(), activity, activity.sessionManager, activity.tokenManager);
                list.setAdapter(activity.commentsAdapter);
                list.scrollToPosition(Math.max(0, activity.commentsAdapter.getItemCount() - 1));
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
