/*
 * Receives the comment list fetched after a successful post, loads it into the fragment's shared
 * adapter, scrolls the list to its last row and signals a full data change. All of its state is
 * reached through the CommentPostObserver passed in, and errors are ignored.
 */
package app.vallevo.ads;

import java.util.Objects;

import app.response.HomeData;
import disposables.Disposable;
import observers.Observer;

import org.jetbrains.annotations.NotNull;

public final class CommentsScrollObserver implements Observer<HomeData> {
    public final CommentPostObserver task;

    public CommentsScrollObserver(CommentPostObserver postTask) {
        this.task = postTask;
    }

    @Override // observers.Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // observers.Observer
    public final void onNext(HomeData homeData) {
        this.task.holder.fragment.commentsAdapter.setData(homeData.getComments(), this.task.holder.fragment.context, this.task.holder.fragment.adConfigProvider, this.task.holder.fragment.episodeRepository);
        // The target is item count minus one, for example position 9 for ten items; requireNonNull
        // throws NullPointerException if the list has no adapter attached.
        this.task.list.scrollToPosition(Objects.requireNonNull(this.task.list.getAdapter()).getItemCount() - 1);
        this.task.holder.fragment.commentsAdapter.notifyDataSetChanged();
    }

    @Override // observers.Observer
    public final void onComplete() {
    }

    @Override // observers.Observer
    public final void onError(Throwable th) {
    }
}
