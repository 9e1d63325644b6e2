/*
 * Refreshes the fragment's shared comments adapter with newly fetched comments and signals a full
 * data change. It does not touch the list, empty view or count label. Errors are ignored, so a
 * failed fetch leaves the earlier comments on screen.
 */
package app.vallevo.ads;

import android.annotation.SuppressLint;

import app.response.HomeData;
import disposables.Disposable;
import observers.Observer;

import org.jetbrains.annotations.NotNull;

public final class CommentsLoadObserver implements Observer<HomeData> {
    public final AnimeFragment fragment;

    public CommentsLoadObserver(AnimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // observers.Observer
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override // observers.Observer
    public final void onComplete() {
    }

    @Override // observers.Observer
    public final void onError(Throwable th) {
    }

    @Override // observers.Observer
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(HomeData homeData) {
        this.fragment.commentsAdapter.setData(homeData.getComments(), this.fragment.context, this.fragment.adConfigProvider, this.fragment.episodeRepository);
        // The full-change notify makes every visible row rebind after setData.
        this.fragment.commentsAdapter.notifyDataSetChanged();
    }
}
