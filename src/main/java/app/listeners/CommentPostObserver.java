/*
 * Receives the reloaded comments after a successful post, swaps them into the comments adapter,
 * scrolls the list to its last position and redraws it. A failed reload only shows a toast. It
 * reads everything through its CommentAddObserver parent and that observer's CommentsObserver2
 * parent.
 */
package app.listeners;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.response.HomeData;

import org.jetbrains.annotations.NotNull;

public final class CommentPostObserver implements ei.j_2 {
    public final CommentAddObserver parent;

    @Override
    public void a(@NotNull fi.b_2 d) {
    }

    @Override
    public void b(Object value) {
        HomeData models = (HomeData) value;
        CommentsObserver2 p = parent.parent;
        p.holder.adapter.commentsAdapter.setComments(models.getComments(),
                p.holder.adapter.activity, p.holder.adapter.userSettings,
                p.holder.adapter.episodeRepository);

        RecyclerView list = parent.list;
        // The target is the item count minus one, so with 12 items it scrolls to index 11.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        p.holder.adapter.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(parent.parent.holder.adapter.activity, "Failed to load comments", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }

    public CommentPostObserver(CommentAddObserver parent) {
        this.parent = parent;
    }
}
