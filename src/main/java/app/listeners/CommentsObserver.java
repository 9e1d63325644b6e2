/*
 * Receives a HomeData result in b and pushes its comments into the episode adapter's comments
 * adapter, together with that adapter's context, session manager and token manager. It then
 * redraws the whole list with notifyDataSetChanged.
 */
package app.listeners;

import android.annotation.SuppressLint;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import comments.Comment;
import comments.CommentsAdapter;
import app.response.HomeData;

public final class CommentsObserver implements ei.j_2 {

    public final EpisodeAdapter.EpisodeViewHolder owner;

    public CommentsObserver(EpisodeAdapter.EpisodeViewHolder obj) {
        this.owner = obj;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void b(Object k) {
        HomeData homeData = (HomeData) k;
        EpisodeAdapter.EpisodeViewHolder owner = this.owner;
        CommentsAdapter commentsAdapter = owner.this$0.commentsAdapter;
        List<Comment> commentList = homeData.getComments();
        EpisodeAdapter episodeAdapter = owner.this$0;
        commentsAdapter.setComments(commentList, episodeAdapter.context, episodeAdapter.sessionManager, episodeAdapter.tokenManager);
        episodeAdapter.commentsAdapter.notifyDataSetChanged();
    }

    /**
     * The subscription, completion and error callbacks do nothing, so a failed load leaves the
     * current comments on screen.
     */
    @Override
    public final void a(@NotNull fi.b_2 j) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
    }

}
